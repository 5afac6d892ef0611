/*
 * Wraps TransportContext.Builder: the backend name and priority are set through chained calls, and
 * the extras through a public field that build() applies last.
 */
package transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

public final class DestinationValue {

    private DestinationValue() {
    }

    /** Builds the transport runtime's context; extras are set as a field, like the store reads them. */
    public static final class DestinationBuilder {

        /**
         * Each DestinationBuilder owns its own TransportContext builder; the setters forward to it
         * and return this for chaining.
         */
        private final TransportContext.Builder builder = TransportContext.builder();
        public byte[] extras;

        public DestinationBuilder setBackendName(String backendName) {
            builder.setBackendName(backendName);
            return this;
        }

        public DestinationBuilder setPriority(Priority priority) {
            builder.setPriority(priority);
            return this;
        }

        /**
         * The extras field is read only here, so any value assigned before build() is the one
         * used.
         */
        public TransportContext build() {
            return builder.setExtras(extras).build();
        }
    }
}
