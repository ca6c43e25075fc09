// Stand-in for the media engine's track selector with per-source settings and parameter updates,
// under the name this package gives it. It decodes and renders nothing; it keeps the selection
// callback the player sets, and applies new parameters.
package trackselection;

public abstract class ConfigurableTrackSelector extends TrackSelector {
    /** Told about selections. */
    public Object selectionCallback;

    /** A builder holding the current parameters. */
    public SelectionParameters.ParameterBuilder newParametersBuilder() {
        return new SelectionParameters.ParameterBuilder(getParameters());
    }

    public void applyParameters(SelectionParameters parameters) {
        setParameters(parameters);
    }

    /** Selection settings under this selector's name. */
    public static class SelectionParameters extends TrackSelector.Parameters {
        public SelectionParameters(ParameterBuilder builder) {
            super(builder);
        }

        /** Builds {@link SelectionParameters}. */
        public static class ParameterBuilder extends TrackSelector.Parameters.Builder {
            public ParameterBuilder() {
            }

            public ParameterBuilder(TrackSelector.Parameters parameters) {
                super(parameters);
            }

            public SelectionParameters toParameters() {
                return new SelectionParameters(this);
            }
        }
    }
}
