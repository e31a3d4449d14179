// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the logger used off Android: writes to java.util.logging.
package app.ads;

import java.util.logging.Logger;

public class JvmLogger extends Logger2 {
    public final Logger logger;

    public JvmLogger(String tag) {
        this.logger = Logger.getLogger(tag);
    }

    @Override
    public void log(String string) {
        logger.info(string);
    }
}
