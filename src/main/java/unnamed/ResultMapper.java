package unnamed;

/**
 * A transformer, which maps a {@link Response2} with {@link ResponseMapper#map}.
 */
public final class ResultMapper implements Transformer2 {
	public static final ResultMapper INSTANCE = new ResultMapper();

	public static Transformer2 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object response) {
		return ResponseMapper.map((Response2) response);
	}
}
