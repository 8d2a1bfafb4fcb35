/*
 * Wraps any non-null object as a Glide cache key. Equality and hash go to the wrapped object,
 * while the disk cache digest uses its toString bytes, so equal objects need equal toString output
 * to share a disk entry.
 */
package keys;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(Object obj) {
        this.object = Preconditions.checkNotNull(obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        return this.object.equals(((ObjectKey) obj).object);
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        byte[] bytes = this.object.toString().getBytes(CHARSET);
        messageDigest.update(bytes);
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
