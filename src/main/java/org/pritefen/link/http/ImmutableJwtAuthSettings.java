package org.pritefen.link.http;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import okhttp3.HttpUrl;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link JwtAuthSettings}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableJwtAuthSettings.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "JwtAuthSettings", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableJwtAuthSettings implements JwtAuthSettings {
  private final String tokenSubject;
  private final @Nullable String encryptedTokenSharedSecret;
  private final @Nullable HttpUrl tokenIssuer;
  private final @Nullable String tokenAudience;
  private final @Nullable Duration tokenExpiry;

  private ImmutableJwtAuthSettings(
      String tokenSubject,
      @Nullable String encryptedTokenSharedSecret,
      @Nullable HttpUrl tokenIssuer,
      @Nullable String tokenAudience,
      @Nullable Duration tokenExpiry) {
    this.tokenSubject = tokenSubject;
    this.encryptedTokenSharedSecret = encryptedTokenSharedSecret;
    this.tokenIssuer = tokenIssuer;
    this.tokenAudience = tokenAudience;
    this.tokenExpiry = tokenExpiry;
  }

  /**
   * Used as the `sub` field of JWT tokens send as outgoing auth tokens on packets sent to
   * the peer's ILP-over-HTTP interface.
   * 
   * @return The required {@code tokenSubject} attribute
   */
  @Override
  public String tokenSubject() {
    return tokenSubject;
  }

  /**
   * A shared secret between the peer and this account that is used to encrypt the outgoing JWT
   * token that is generated on outgoing packets to the peer's ILP-over-HTTP interface.
   * 
   * @return The optional {@code encryptedTokenSharedSecret} attribute
   */
  @Override
  public Optional<String> encryptedTokenSharedSecret() {
    return Optional.ofNullable(encryptedTokenSharedSecret);
  }

  /**
   * Used as the `iss` field of JWT tokens send as outgoing auth tokens on packets sent to the
   * peer's ILP-over-HTTP interface
   * 
   * @return The optional {@code tokenIssuer} attribute
   */
  @Override
  public Optional<HttpUrl> tokenIssuer() {
    return Optional.ofNullable(tokenIssuer);
  }

  /**
   * Used as the `aud` field of JWT tokens send as outgoing auth tokens on packets sent to the
   * peer's ILP-over-HTTP interface.
   * 
   * @return The optional {@code tokenAudience} attribute
   */
  @Override
  public Optional<String> tokenAudience() {
    return Optional.ofNullable(tokenAudience);
  }

  /**
   * Used to determine how long JWT tokens send as outgoing auth tokens on packets sent to the
   * peer's ILP-over-HTTP interface are valid for.
   * 
   * @return The optional {@code tokenExpiry} attribute
   */
  @Override
  public Optional<Duration> tokenExpiry() {
    return Optional.ofNullable(tokenExpiry);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JwtAuthSettings#tokenSubject() tokenSubject} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tokenSubject
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJwtAuthSettings withTokenSubject(String value) {
    String newValue = Objects.requireNonNull(value, "tokenSubject");
    if (this.tokenSubject.equals(newValue)) return this;
    return new ImmutableJwtAuthSettings(
        newValue,
        this.encryptedTokenSharedSecret,
        this.tokenIssuer,
        this.tokenAudience,
        this.tokenExpiry);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link JwtAuthSettings#encryptedTokenSharedSecret() encryptedTokenSharedSecret} attribute.
   * @param value The value for encryptedTokenSharedSecret
   * @return A modified copy of {@code this} object
   */
  public final ImmutableJwtAuthSettings withEncryptedTokenSharedSecret(String value) {
    String newValue = Objects.requireNonNull(value, "encryptedTokenSharedSecret");
    if (Objects.equals(this.encryptedTokenSharedSecret, newValue)) return this;
    return new ImmutableJwtAuthSettings(
        this.tokenSubject,
        newValue,
        this.tokenIssuer,
        this.tokenAudience,
        this.tokenExpiry);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link JwtAuthSettings#encryptedTokenSharedSecret() encryptedTokenSharedSecret} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for encryptedTokenSharedSecret
   * @return A modified copy of {@code this} object
   */
  public final ImmutableJwtAuthSettings withEncryptedTokenSharedSecret(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.encryptedTokenSharedSecret, value)) return this;
    return new ImmutableJwtAuthSettings(
        this.tokenSubject,
        value,
        this.tokenIssuer,
        this.tokenAudience,
        this.tokenExpiry);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link JwtAuthSettings#tokenIssuer() tokenIssuer} attribute.
   * @param value The value for tokenIssuer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableJwtAuthSettings withTokenIssuer(HttpUrl value) {
    HttpUrl newValue = Objects.requireNonNull(value, "tokenIssuer");
    if (this.tokenIssuer == newValue) return this;
    return new ImmutableJwtAuthSettings(
        this.tokenSubject,
        this.encryptedTokenSharedSecret,
        newValue,
        this.tokenAudience,
        this.tokenExpiry);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link JwtAuthSettings#tokenIssuer() tokenIssuer} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for tokenIssuer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableJwtAuthSettings withTokenIssuer(Optional<? extends HttpUrl> optional) {
    HttpUrl value = optional.orElse(null);
    if (this.tokenIssuer == value) return this;
    return new ImmutableJwtAuthSettings(
        this.tokenSubject,
        this.encryptedTokenSharedSecret,
        value,
        this.tokenAudience,
        this.tokenExpiry);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link JwtAuthSettings#tokenAudience() tokenAudience} attribute.
   * @param value The value for tokenAudience
   * @return A modified copy of {@code this} object
   */
  public final ImmutableJwtAuthSettings withTokenAudience(String value) {
    String newValue = Objects.requireNonNull(value, "tokenAudience");
    if (Objects.equals(this.tokenAudience, newValue)) return this;
    return new ImmutableJwtAuthSettings(
        this.tokenSubject,
        this.encryptedTokenSharedSecret,
        this.tokenIssuer,
        newValue,
        this.tokenExpiry);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link JwtAuthSettings#tokenAudience() tokenAudience} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for tokenAudience
   * @return A modified copy of {@code this} object
   */
  public final ImmutableJwtAuthSettings withTokenAudience(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.tokenAudience, value)) return this;
    return new ImmutableJwtAuthSettings(
        this.tokenSubject,
        this.encryptedTokenSharedSecret,
        this.tokenIssuer,
        value,
        this.tokenExpiry);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link JwtAuthSettings#tokenExpiry() tokenExpiry} attribute.
   * @param value The value for tokenExpiry
   * @return A modified copy of {@code this} object
   */
  public final ImmutableJwtAuthSettings withTokenExpiry(Duration value) {
    Duration newValue = Objects.requireNonNull(value, "tokenExpiry");
    if (this.tokenExpiry == newValue) return this;
    return new ImmutableJwtAuthSettings(
        this.tokenSubject,
        this.encryptedTokenSharedSecret,
        this.tokenIssuer,
        this.tokenAudience,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link JwtAuthSettings#tokenExpiry() tokenExpiry} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for tokenExpiry
   * @return A modified copy of {@code this} object
   */
  public final ImmutableJwtAuthSettings withTokenExpiry(Optional<? extends Duration> optional) {
    Duration value = optional.orElse(null);
    if (this.tokenExpiry == value) return this;
    return new ImmutableJwtAuthSettings(
        this.tokenSubject,
        this.encryptedTokenSharedSecret,
        this.tokenIssuer,
        this.tokenAudience,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableJwtAuthSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJwtAuthSettings
        && equalTo((ImmutableJwtAuthSettings) another);
  }

  private boolean equalTo(ImmutableJwtAuthSettings another) {
    return tokenSubject.equals(another.tokenSubject)
        && Objects.equals(encryptedTokenSharedSecret, another.encryptedTokenSharedSecret)
        && Objects.equals(tokenIssuer, another.tokenIssuer)
        && Objects.equals(tokenAudience, another.tokenAudience)
        && Objects.equals(tokenExpiry, another.tokenExpiry);
  }

  /**
   * Computes a hash code from attributes: {@code tokenSubject}, {@code encryptedTokenSharedSecret}, {@code tokenIssuer}, {@code tokenAudience}, {@code tokenExpiry}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + tokenSubject.hashCode();
    h += (h << 5) + Objects.hashCode(encryptedTokenSharedSecret);
    h += (h << 5) + Objects.hashCode(tokenIssuer);
    h += (h << 5) + Objects.hashCode(tokenAudience);
    h += (h << 5) + Objects.hashCode(tokenExpiry);
    return h;
  }

  /**
   * Prints the immutable value {@code JwtAuthSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("JwtAuthSettings")
        .omitNullValues()
        .add("tokenSubject", tokenSubject)
        .add("tokenIssuer", tokenIssuer)
        .add("tokenAudience", tokenAudience)
        .add("tokenExpiry", tokenExpiry)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link JwtAuthSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable JwtAuthSettings instance
   */
  public static ImmutableJwtAuthSettings copyOf(JwtAuthSettings instance) {
    if (instance instanceof ImmutableJwtAuthSettings) {
      return (ImmutableJwtAuthSettings) instance;
    }
    return ImmutableJwtAuthSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableJwtAuthSettings ImmutableJwtAuthSettings}.
   * <pre>
   * ImmutableJwtAuthSettings.builder()
   *    .tokenSubject(String) // required {@link JwtAuthSettings#tokenSubject() tokenSubject}
   *    .encryptedTokenSharedSecret(String) // optional {@link JwtAuthSettings#encryptedTokenSharedSecret() encryptedTokenSharedSecret}
   *    .tokenIssuer(okhttp3.HttpUrl) // optional {@link JwtAuthSettings#tokenIssuer() tokenIssuer}
   *    .tokenAudience(String) // optional {@link JwtAuthSettings#tokenAudience() tokenAudience}
   *    .tokenExpiry(Duration) // optional {@link JwtAuthSettings#tokenExpiry() tokenExpiry}
   *    .build();
   * </pre>
   * @return A new ImmutableJwtAuthSettings builder
   */
  public static ImmutableJwtAuthSettings.Builder builder() {
    return new ImmutableJwtAuthSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableJwtAuthSettings ImmutableJwtAuthSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "JwtAuthSettings", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TOKEN_SUBJECT = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String tokenSubject;
    private @Nullable String encryptedTokenSharedSecret;
    private @Nullable HttpUrl tokenIssuer;
    private @Nullable String tokenAudience;
    private @Nullable Duration tokenExpiry;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code JwtAuthSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(JwtAuthSettings instance) {
      Objects.requireNonNull(instance, "instance");
      tokenSubject(instance.tokenSubject());
      Optional<String> encryptedTokenSharedSecretOptional = instance.encryptedTokenSharedSecret();
      if (encryptedTokenSharedSecretOptional.isPresent()) {
        encryptedTokenSharedSecret(encryptedTokenSharedSecretOptional);
      }
      Optional<HttpUrl> tokenIssuerOptional = instance.tokenIssuer();
      if (tokenIssuerOptional.isPresent()) {
        tokenIssuer(tokenIssuerOptional);
      }
      Optional<String> tokenAudienceOptional = instance.tokenAudience();
      if (tokenAudienceOptional.isPresent()) {
        tokenAudience(tokenAudienceOptional);
      }
      Optional<Duration> tokenExpiryOptional = instance.tokenExpiry();
      if (tokenExpiryOptional.isPresent()) {
        tokenExpiry(tokenExpiryOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link JwtAuthSettings#tokenSubject() tokenSubject} attribute.
     * @param tokenSubject The value for tokenSubject 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder tokenSubject(String tokenSubject) {
      this.tokenSubject = Objects.requireNonNull(tokenSubject, "tokenSubject");
      initBits &= ~INIT_BIT_TOKEN_SUBJECT;
      return this;
    }

    /**
     * Initializes the optional value {@link JwtAuthSettings#encryptedTokenSharedSecret() encryptedTokenSharedSecret} to encryptedTokenSharedSecret.
     * @param encryptedTokenSharedSecret The value for encryptedTokenSharedSecret
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder encryptedTokenSharedSecret(String encryptedTokenSharedSecret) {
      this.encryptedTokenSharedSecret = Objects.requireNonNull(encryptedTokenSharedSecret, "encryptedTokenSharedSecret");
      return this;
    }

    /**
     * Initializes the optional value {@link JwtAuthSettings#encryptedTokenSharedSecret() encryptedTokenSharedSecret} to encryptedTokenSharedSecret.
     * @param encryptedTokenSharedSecret The value for encryptedTokenSharedSecret
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder encryptedTokenSharedSecret(Optional<String> encryptedTokenSharedSecret) {
      this.encryptedTokenSharedSecret = encryptedTokenSharedSecret.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link JwtAuthSettings#tokenIssuer() tokenIssuer} to tokenIssuer.
     * @param tokenIssuer The value for tokenIssuer
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder tokenIssuer(HttpUrl tokenIssuer) {
      this.tokenIssuer = Objects.requireNonNull(tokenIssuer, "tokenIssuer");
      return this;
    }

    /**
     * Initializes the optional value {@link JwtAuthSettings#tokenIssuer() tokenIssuer} to tokenIssuer.
     * @param tokenIssuer The value for tokenIssuer
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder tokenIssuer(Optional<? extends HttpUrl> tokenIssuer) {
      this.tokenIssuer = tokenIssuer.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link JwtAuthSettings#tokenAudience() tokenAudience} to tokenAudience.
     * @param tokenAudience The value for tokenAudience
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder tokenAudience(String tokenAudience) {
      this.tokenAudience = Objects.requireNonNull(tokenAudience, "tokenAudience");
      return this;
    }

    /**
     * Initializes the optional value {@link JwtAuthSettings#tokenAudience() tokenAudience} to tokenAudience.
     * @param tokenAudience The value for tokenAudience
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder tokenAudience(Optional<String> tokenAudience) {
      this.tokenAudience = tokenAudience.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link JwtAuthSettings#tokenExpiry() tokenExpiry} to tokenExpiry.
     * @param tokenExpiry The value for tokenExpiry
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder tokenExpiry(Duration tokenExpiry) {
      this.tokenExpiry = Objects.requireNonNull(tokenExpiry, "tokenExpiry");
      return this;
    }

    /**
     * Initializes the optional value {@link JwtAuthSettings#tokenExpiry() tokenExpiry} to tokenExpiry.
     * @param tokenExpiry The value for tokenExpiry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder tokenExpiry(Optional<? extends Duration> tokenExpiry) {
      this.tokenExpiry = tokenExpiry.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableJwtAuthSettings ImmutableJwtAuthSettings}.
     * @return An immutable instance of JwtAuthSettings
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableJwtAuthSettings build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableJwtAuthSettings(
          tokenSubject,
          encryptedTokenSharedSecret,
          tokenIssuer,
          tokenAudience,
          tokenExpiry);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TOKEN_SUBJECT) != 0) attributes.add("tokenSubject");
      return "Cannot build JwtAuthSettings, some of required attributes are not set " + attributes;
    }
  }
}
