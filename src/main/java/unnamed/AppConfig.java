package unnamed;

/** The configuration AppModule2.createConfig hands out: a fresh instance each call. */
public class AppConfig {
}
