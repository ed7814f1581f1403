/*
 * Gives each thread its own java.util.Random, created by ThreadLocalFactory kind 0 the first time
 * that thread asks.
 */
package random;

import java.util.Random;

public final class ThreadLocalRandom extends PlatformRandom {
	public final ThreadLocalFactory threadRandom = new ThreadLocalFactory(0);

	@Override
	public final Random random() {
		Object obj = this.threadRandom.get();
		return (Random) obj;
	}
}
