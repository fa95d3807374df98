// Stand-in for the renamed image-loading library: request options.
package c.c.a.n;

// Fields are named after their setters; the callers say no more about g, b0, S and i.
public class a {
    public c.c.a.j.j.h strategy;
    public boolean g;
    public boolean b0;
    public int s;
    public int i;
    public c.c.a.j.l.c.r transformation;

    public a f(c.c.a.j.j.h strategy) {
        this.strategy = strategy;
        return this;
    }

    public a g() {
        this.g = true;
        return this;
    }

    public a b0(boolean value) {
        this.b0 = value;
        return this;
    }

    public a S(int value) {
        this.s = value;
        return this;
    }

    public a i(int value) {
        this.i = value;
        return this;
    }
}
