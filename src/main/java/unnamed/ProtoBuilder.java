/*
 * Builds ProtoMessage values, starting from the default instance, with setters for a flag, a
 * number and trip details. Each setter first copies the message if it was already built, then
 * applies the value through a static ProtoMessage helper and returns this builder for chaining.
 */
package unnamed;

public final class ProtoBuilder extends LiteMessageBuilder<ProtoMessage, ProtoBuilder> implements MessageLiteOrBuilder2 {
	public ProtoBuilder() {
		super(ProtoMessage.getDefaultInstance());
	}

	public final ProtoBuilder setFlag(boolean value) {
		// copy the message before the first change after it was built
		if (this.isBuilt) {
			copyOnWriteInternal();
			this.isBuilt = false;
		}
		ProtoMessage.applyFlag((ProtoMessage) this.instance, value);
		return this;
	}

	/**
	 * Follows the same copy-then-apply sequence as setFlag.
	 */
	public final ProtoBuilder setNumber(int value) {
		if (this.isBuilt) {
			copyOnWriteInternal();
			this.isBuilt = false;
		}
		ProtoMessage.applyNumber((ProtoMessage) this.instance, value);
		return this;
	}

	public final ProtoBuilder setDetails(TripBuilder builderForValue) {
		if (this.isBuilt) {
			copyOnWriteInternal();
			this.isBuilt = false;
		}
		// Calls build on the given trip builder now and stores the Trip it returns.
		ProtoMessage.applyDetails((ProtoMessage) this.instance, (Trip) builderForValue.build());
		return this;
	}

	public final ProtoBuilder setDetailsValue(Trip value) {
		if (this.isBuilt) {
			copyOnWriteInternal();
			this.isBuilt = false;
		}
		ProtoMessage.applyDetailsValue((ProtoMessage) this.instance, value);
		return this;
	}

	/**
	 * The marker only picks this overload; like the no-argument constructor, it starts from the
	 * default instance.
	 */
	public ProtoBuilder(BuilderMarker marker) {
		super(ProtoMessage.getDefaultInstance());
	}
}
