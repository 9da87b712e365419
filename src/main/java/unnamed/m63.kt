// Stands for the to-be-signed part of a precertificate: BouncyCastle's TBSCertificate.
package unnamed

typealias m63 = org.bouncycastle.asn1.x509.TBSCertificate
