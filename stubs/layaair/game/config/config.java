// Stand-in for the LayaAir engine config: one instance with network checking on and
// properties nobody fills, so getProperty returns the default.
package layaair.game.config;

import java.util.Properties;

public class config {
    private static config instance;
    public boolean m_bCheckNetwork = true;
    private final Properties properties = new Properties();

    public static config GetInstance() {
        if (instance == null) {
            instance = new config();
        }
        return instance;
    }

    public String getProperty(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }
}
