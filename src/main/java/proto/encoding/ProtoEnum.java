package proto.encoding;

/**
 * Stand-in for firebase-encoders-proto's ProtoEnum, an enum written as its number.
 */
public interface ProtoEnum {
    /**
     * The number written for the value, not its Java ordinal.
     */
    int getNumber();
}
