package setup;

import encoding.StructEncoder;

/**
 * Missing from the first commit: firebase-encoders' EncoderConfig, where an encoder is registered
 * for a class (app.json.EncoderRegistry implements it).
 */
public interface EncoderSetup {
    EncoderSetup register(Class type, StructEncoder encoder);
}
