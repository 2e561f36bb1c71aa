/*
 * Bitmap memory cache built on LimitedMemoryCache that hands back the oldest stored bitmap from
 * removeNext(), keeping its own synchronized queue in step with each put, remove and clear.
 */
package com.a.a.a.b.a;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.LimitedMemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class a_2 extends LimitedMemoryCache<String, Bitmap> {

    // Cached bitmaps in insertion order; the oldest one is evicted first
    private final List<Bitmap> queue;

    public a_2(int maxSize) {
        super(maxSize);
        this.queue = Collections.synchronizedList(new LinkedList<Bitmap>());
    }

    @Override
    public boolean put(String key, Bitmap value) {
        boolean success = super.put(key, value);
        if (success) {
            // Only bitmaps the parent accepted are queued, so the queue holds only what the parent
            // stored.
            queue.add(value);
        }
        return success;
    }

    @Override
    public void remove(final String key) {
        Bitmap bitmap = null;
        // The bitmap is looked up before super.remove so its queue entry can still be found and
        // dropped.
        if ((bitmap = super.get(key)) != null) {
            queue.remove(bitmap);
        }
        super.remove(key);
    }

    @Override
    protected Bitmap removeNext() {
        // On an empty queue LinkedList.remove(0) throws IndexOutOfBoundsException.
        return queue.remove(0);
    }

    @Override
    protected Reference<Bitmap> createReference(final Bitmap value) {
        // Entries are held weakly, so the garbage collector may reclaim a bitmap no longer
        // referenced elsewhere.
        return new WeakReference<Bitmap>(value);
    }

    @Override
    protected int getSize(final Bitmap value) {
        // Counts bytes: a bitmap with 400 row bytes and height 50 counts as 400 * 50 = 20000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public void clear() {
        queue.clear();
        super.clear();
    }
}
