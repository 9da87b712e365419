/*
 * Provider that builds a new LayoutHolder on every get, pulling fresh values from its three
 * providers at that moment rather than at construction. create matches the constructor, and
 * newHolder builds a holder from values already in hand.
 */
package unnamed;

import android.view.LayoutInflater;

public final class HolderProvider implements Provider<LayoutHolder> {
  public final Provider<LayoutData> dataProvider;

  public final Provider<LayoutInflater> inflaterProvider;

  public final Provider<LayoutOptions> extraProvider;

  public HolderProvider(
      Provider<LayoutData> dataProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<LayoutOptions> extraProvider) {
    this.dataProvider = dataProvider;
    this.inflaterProvider = inflaterProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public LayoutHolder get() {
    // Java evaluates the arguments left to right, so the providers are called in order: data,
    // inflater, then options.
    return newHolder(dataProvider.get(), inflaterProvider.get(), extraProvider.get());
  }

  public static HolderProvider create(Provider<LayoutData> dataProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<LayoutOptions> extraProvider) {
    return new HolderProvider(dataProvider, inflaterProvider, extraProvider);
  }

  public static LayoutHolder newHolder(LayoutData data, LayoutInflater inflater, LayoutOptions extra) {
    return new LayoutHolder(data, inflater, extra);
  }
}
