package di

import com.torvobex.android.resources.ResourcesRepository
import com.torvobex.android.resources.ResourcesRepositoryImpl

/** The shared resources repository the calendar loads from. */
object ServiceLocator {
    @JvmField
    val resourcesRepository: ResourcesRepository = ResourcesRepositoryImpl()
}
