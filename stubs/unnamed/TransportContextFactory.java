// Stands in for datatransport's TransportContext and its builder.
package unnamed;

public final class TransportContextFactory {
    public final String backendName;
    public final PriorityMapper priority;
    public final byte[] extras;

    private TransportContextFactory(Builder b) {
        this.backendName = b.backendName;
        this.priority = b.priority;
        this.extras = b.extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        /**
         * This field is public and unchecked, while datatransport's setPriority rejects null and
         * build requires a priority.
         */
        public PriorityMapper priority = PriorityMapper.DEFAULT;
        public byte[] extras;

        public Builder setBackendName(String n) {
            if (n == null) {
                throw new NullPointerException("Null backendName");
            }
            backendName = n;
            return this;
        }

        public TransportContextFactory build() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new TransportContextFactory(this);
        }
    }
}
