package resources;

import com.torvobex.android.resources.ResourcesRepositoryImpl;

/**
 * Shared instances for the resources screens
 */
public final class ResourcesSingletons {
    /**
     * One repository for every resources, books and files view model the factories build.
     */
    public static final ResourcesRepositoryImpl resourcesRepository = new ResourcesRepositoryImpl();
}
