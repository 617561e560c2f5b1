package pl.prinodex.flexidataadapter;

public final class R {

    private R() {
        // Use static nested classes for different resource types.
    }

    public static final class string {

        public static final int app_name = 0x7f120033;

        private string() {
        }
    }

}
