package app.files

import java.io.File

/**
 * The image cache's folder under this directory. The name is coil's own default for its disk
 * cache, "image_cache".
 */
fun File.resolveDir(): File = resolve("image_cache")
