/*
 * Checks two caches by their behaviour: a file cache kept in a temporary folder, and a bitmap
 * cache that evicts past a byte limit.
 */
package amazing.night.krishna.lock.screen.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CachesTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void theFileCacheKeepsAFreshFileAndDropsOnePastItsAge() throws Exception {
		String uri = "http://www.links.example/icons/one.png";
		com.a.a.a.a.a.b cache = new com.a.a.a.a.a.b(folder.getRoot(), 60);
		// get gives a File for the uri even before any put. The test writes one byte into that
		// file, then puts it.
		File file = cache.get(uri);
		Files.write(file.toPath(), new byte[] { 1 });
		cache.put(uri, file);
		assertTrue(cache.get(uri).exists());

		// A file saved ten minutes ago, which this cache has no time for, is past the age of a minute
		assertTrue(file.setLastModified(System.currentTimeMillis() - 600_000));
		// A new instance over the same folder carries no state from the first one, so only the
		// file's age decides the result.
		assertFalse(new com.a.a.a.a.a.b(folder.getRoot(), 60).get(uri).exists());
	}

	@Test
	public void theBitmapCacheEvictsTheOldestFirstOnceOverItsLimit() {
		List<Bitmap> evicted = new ArrayList<>();
		// Each 10 x 10 bitmap takes 400 bytes: three fill the limit
		com.a.a.a.b.a.a_2 cache = new com.a.a.a.b.a.a_2(1200) {
			@Override
			protected Bitmap removeNext() {
				Bitmap next = super.removeNext();
				evicted.add(next);
				return next;
			}
		};
		Bitmap[] bitmaps = new Bitmap[5];
		for (int i = 0; i < bitmaps.length; i++) {
			bitmaps[i] = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
			assertTrue(cache.put("key " + i, bitmaps[i]));
		}
		// Five puts of 400 bytes make 2000 against a 1200 limit, so the two oldest go.
		assertEquals(List.of(bitmaps[0], bitmaps[1]), evicted);

		// A removed bitmap leaves the eviction order
		cache.remove("key 2");
		// Keys 3 and 4 hold 800 bytes. Key 5 brings that to 1200, and key 6 to 1600, which evicts
		// key 3, the oldest left.
		cache.put("key 5", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		cache.put("key 6", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		assertEquals(List.of(bitmaps[0], bitmaps[1], bitmaps[3]), evicted);
	}
}
