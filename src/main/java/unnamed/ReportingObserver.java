package unnamed;

/**
 * Observer that forwards each certificate to the reporter.
 */
public final class ReportingObserver implements CertificateObserver {

  /**
   * This is a stateless singleton, and getInstance always returns this same object.
   */
  public static final ReportingObserver INSTANCE = new ReportingObserver();

  public static CertificateObserver getInstance() {
    return INSTANCE;
  }

  @Override
  public void onCertificate(CertificateInfo certificate) {
    CertificateReporter.report(certificate);
  }
}
