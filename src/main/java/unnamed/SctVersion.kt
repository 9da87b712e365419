// Stands for the certificate-transparency library's SCT Version (the SCT's version byte).
package unnamed

enum class SctVersion {
    V1
}
