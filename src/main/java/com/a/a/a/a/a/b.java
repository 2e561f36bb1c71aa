package com.a.a.a.a.a;

import com.nostra13.universalimageloader.cache.disc.BaseDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * File cache that deletes a cached file on lookup once it is older than the given age.
 */
public class b extends BaseDiscCache {
    /**
     * Maximum age in milliseconds; for example, maxAge 60 gives 60000.
     */
    private final long maxFileAge;
    /**
     * Save time for each file, kept per process. It is synchronized because lookups can run on
     * several threads.
     */
    private final Map<File, Long> saveTimes = Collections.synchronizedMap(new HashMap<File, Long>());

    public b(File cacheDir, long maxAge) {
        this(cacheDir, DefaultConfigurationFactory.createFileNameGenerator(), maxAge);
    }

    /**
     * @param cacheDir          Directory for file caching
     * @param maxAge            Max file age (in seconds). If file age exceeds this value then it is removed on the next
     *                          lookup
     */
    public b(File cacheDir, FileNameGenerator fileNameGenerator, long maxAge) {
        super(cacheDir, fileNameGenerator);
        maxFileAge = maxAge * 1000; // to milliseconds
    }

    @Override
    public File get(String imageUri) {
        File file = super.get(imageUri);
        if (file.exists()) {
            boolean cached = true;
            // A file with no recorded time, such as one from an earlier run, falls back to its
            // modification time.
            Long cachedTime = saveTimes.get(file);
            if (cachedTime == null) {
                cached = false;
                cachedTime = file.lastModified();
            }

            // Expired files are deleted, but the same File is still returned and callers must
            // check exists().
            if (System.currentTimeMillis() - cachedTime > maxFileAge) {
                file.delete();
                saveTimes.remove(file);
            } else if (!cached) {
                // Only a fresh timestamp is recorded. An entry is dropped once its file has
                // expired.
                saveTimes.put(file, cachedTime);
            }
        }
        return file;
    }

    @Override
    public void put(String requestUri, final File imageFile) {
        // The same time is written to the file and to the map, so both age checks agree.
        final long currentTime = System.currentTimeMillis();
        imageFile.setLastModified(currentTime);
        saveTimes.put(imageFile, currentTime);
    }
}
