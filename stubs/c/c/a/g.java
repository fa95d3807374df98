// Stand-in for the renamed image-loading library: the transition options base.
package c.c.a;

public abstract class g<CHILD, TranscodeType> {
}
