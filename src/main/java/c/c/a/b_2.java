package c.c.a;

/**
 * Declares no members of its own; all behaviour comes from g.
 */
public final class b_2<TranscodeType> extends g<b_2<TranscodeType>, TranscodeType> {
}
