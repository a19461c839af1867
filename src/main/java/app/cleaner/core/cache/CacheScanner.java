/*
 * Declares only ScanResultListener, an interface with no methods.
 */
package app.cleaner.core.cache;

public class CacheScanner {
    public interface ScanResultListener {
    }
}
