package vn.bradenex.socnative

/** Native bindings of the socnative library.
 * Linux: objdump -t {.so} | grep Java_*
 */
object NativeCertificateLib {

    // Load the native library
    init {
        // Runs on first access to the object, so the socnative library is loaded before any
        // external function below is called.
        System.loadLibrary("socnative")
    }

    /**
     * The strings below feed CryptoHelper as key material and cipher names.
     */
    @JvmStatic
    external fun getPublicKey(): String

    @JvmStatic
    external fun getSecretKey(): String

    @JvmStatic
    external fun getSecurityConfig(): String

    @JvmStatic
    external fun setSecurityConfig(data: String)

    @JvmStatic
    external fun clearSecurityConfigData()

    @JvmStatic
    external fun getEncryptAlgorithm(): String

    @JvmStatic
    external fun getDecryptAlgorithm(): String

    @JvmStatic
    external fun getDecryptMode(): String

    @JvmStatic
    external fun getEncryptMode(): String

    @JvmStatic
    external fun c(exceptionMessage: String)

    @JvmStatic
    external fun r()
}
