// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime is not
// served by the registry). The real class is generated into the app; it merges the app's mapper,
// which brings in the payment SDK's and the base adapters' through collectDependencies. The app
// mapper is looked up by name so that this source root compiles on its own.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "pl.brisavik.dlaciebie2.app.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor()
                    .newInstance());
        } catch (ClassNotFoundException e) {
            // The app's generated mapper is not in the build: only base adapters are known.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
