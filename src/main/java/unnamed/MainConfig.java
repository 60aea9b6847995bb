package unnamed;

/**
 * Main-screen settings a business plug-in may hand to the host (IMainBusinessService.getMainConfig).
 */
public class MainConfig {
}
