// Stand-in for the ad measurement SDK's internals (not on Maven Central): the error types a session reports.
package adsdk;

public enum ErrorType {
  GENERIC("generic"), VIDEO("video");

  private final String value;

  ErrorType(String value) { this.value = value; }

  public String getValue() { return value; }
}
