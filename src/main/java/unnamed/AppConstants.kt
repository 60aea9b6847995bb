package unnamed

class AppConstants {

    companion object {

        val defaultValue = StringManager.decode(byteArrayOf(), byteArrayOf())
    }
}
