package setup;

import encoding.StructEncoder;

/**
 * Stand-in for firebase-encoders' EncoderConfig, where an encoder is registered
 * for a class (app.json.EncoderRegistry implements it).
 */
public interface EncoderSetup {
    EncoderSetup register(Class type, StructEncoder encoder);
}
