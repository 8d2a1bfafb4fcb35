package keys;

import j3.k_2;

import java.security.MessageDigest;

public final class ObjectKey implements p2.b_2 {
    private final Object object;

    public ObjectKey(Object obj) {
        this.object = k_2.d(obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        // Equality and hashCode follow the wrapped object only, so keys over equal objects are
        // interchangeable.
        return this.object.equals(((ObjectKey) obj).object);
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public void a(MessageDigest messageDigest) {
        // Only toString is digested, so objects that are unequal but print alike produce identical
        // digest bytes.
        byte[] bytes = this.object.toString().getBytes(p2.b_2.a);
        messageDigest.update(bytes);
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
