package org.pritefen.link.http;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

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
 * Immutable implementation of {@link OutgoingLinkSettings}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableOutgoingLinkSettings.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "OutgoingLinkSettings", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableOutgoingLinkSettings implements OutgoingLinkSettings {
  private final @Nullable SimpleAuthSettings simpleAuthSettings;
  private final @Nullable JwtAuthSettings jwtAuthSettings;
  private final IlpOverHttpLinkSettings.AuthType authType;
  private final HttpUrl url;

  private ImmutableOutgoingLinkSettings(
      @Nullable SimpleAuthSettings simpleAuthSettings,
      @Nullable JwtAuthSettings jwtAuthSettings,
      IlpOverHttpLinkSettings.AuthType authType,
      HttpUrl url) {
    this.simpleAuthSettings = simpleAuthSettings;
    this.jwtAuthSettings = jwtAuthSettings;
    this.authType = authType;
    this.url = url;
  }

  /**
   * {@inheritDoc}
   * <p>
   * The simple auth settings for this link.
   * 
   * @return The {@code simpleAuthSettings} attribute value
   */
  @Override
  public Optional<SimpleAuthSettings> simpleAuthSettings() {
    return Optional.ofNullable(simpleAuthSettings);
  }

  /**
   * {@inheritDoc}
   * <p>
   * Optional settings for configuring the client from which ILP packets are sent
   * over this link.
   * 
   * @return The {@code jwtAuthSettings} attribute value
   */
  @Override
  public Optional<JwtAuthSettings> jwtAuthSettings() {
    return Optional.ofNullable(jwtAuthSettings);
  }

  /**
   * Authorization strategy for links to communicate with one another over HTTP.
   * 
   * @return The {@code authType} attribute value
   */
  @Override
  public IlpOverHttpLinkSettings.AuthType authType() {
    return authType;
  }

  /**
   * URL of peer to which ILP packets should be sent over HTTP.
   * 
   * @return The {@code url} attribute value
   */
  @Override
  public HttpUrl url() {
    return url;
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link OutgoingLinkSettings#simpleAuthSettings() simpleAuthSettings} attribute.
   * @param value The value for simpleAuthSettings
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOutgoingLinkSettings withSimpleAuthSettings(SimpleAuthSettings value) {
    SimpleAuthSettings newValue = Objects.requireNonNull(value, "simpleAuthSettings");
    if (this.simpleAuthSettings == newValue) return this;
    return validate(new ImmutableOutgoingLinkSettings(
        newValue,
        this.jwtAuthSettings,
        this.authType,
        this.url));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link OutgoingLinkSettings#simpleAuthSettings() simpleAuthSettings} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for simpleAuthSettings
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOutgoingLinkSettings withSimpleAuthSettings(Optional<? extends SimpleAuthSettings> optional) {
    SimpleAuthSettings value = optional.orElse(null);
    if (this.simpleAuthSettings == value) return this;
    return validate(new ImmutableOutgoingLinkSettings(
        value,
        this.jwtAuthSettings,
        this.authType,
        this.url));
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link OutgoingLinkSettings#jwtAuthSettings() jwtAuthSettings} attribute.
   * @param value The value for jwtAuthSettings
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOutgoingLinkSettings withJwtAuthSettings(JwtAuthSettings value) {
    JwtAuthSettings newValue = Objects.requireNonNull(value, "jwtAuthSettings");
    if (this.jwtAuthSettings == newValue) return this;
    return validate(new ImmutableOutgoingLinkSettings(
        this.simpleAuthSettings,
        newValue,
        this.authType,
        this.url));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link OutgoingLinkSettings#jwtAuthSettings() jwtAuthSettings} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for jwtAuthSettings
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOutgoingLinkSettings withJwtAuthSettings(Optional<? extends JwtAuthSettings> optional) {
    JwtAuthSettings value = optional.orElse(null);
    if (this.jwtAuthSettings == value) return this;
    return validate(new ImmutableOutgoingLinkSettings(
        this.simpleAuthSettings,
        value,
        this.authType,
        this.url));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OutgoingLinkSettings#authType() authType} attribute with the specified received instance.
   * The object will be copied if value not existing instance passed to copy method.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for authType, can not be {@code null}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOutgoingLinkSettings withAuthType(IlpOverHttpLinkSettings.AuthType value) {
    if (this.authType == value) return this;
    IlpOverHttpLinkSettings.AuthType newValue = Objects.requireNonNull(value, "authType");
    if (this.authType.equals(newValue)) return this;
    return validate(new ImmutableOutgoingLinkSettings(
        this.simpleAuthSettings,
        this.jwtAuthSettings,
        newValue,
        this.url));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OutgoingLinkSettings#url() url} attribute with the specified received instance.
   * The object will be copied if value not existing instance passed to copy method.
   * @param value A new value for url, can not be {@code null}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOutgoingLinkSettings withUrl(HttpUrl value) {
    if (this.url == value) return this;
    HttpUrl newValue = Objects.requireNonNull(value, "url");
    return validate(new ImmutableOutgoingLinkSettings(
        this.simpleAuthSettings,
        this.jwtAuthSettings,
        this.authType,
        newValue));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOutgoingLinkSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOutgoingLinkSettings
        && equalTo((ImmutableOutgoingLinkSettings) another);
  }

  private boolean equalTo(ImmutableOutgoingLinkSettings another) {
    return Objects.equals(simpleAuthSettings, another.simpleAuthSettings)
        && Objects.equals(jwtAuthSettings, another.jwtAuthSettings)
        && authType.equals(another.authType)
        && url.equals(another.url);
  }

  /**
   * Computes a hash code from attributes: {@code simpleAuthSettings}, {@code jwtAuthSettings}, {@code authType}, {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(simpleAuthSettings);
    h += (h << 5) + Objects.hashCode(jwtAuthSettings);
    h += (h << 5) + authType.hashCode();
    h += (h << 5) + url.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OutgoingLinkSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("OutgoingLinkSettings")
        .omitNullValues()
        .add("simpleAuthSettings", simpleAuthSettings)
        .add("jwtAuthSettings", jwtAuthSettings)
        .add("authType", authType)
        .add("url", url)
        .toString();
  }

  private static ImmutableOutgoingLinkSettings validate(ImmutableOutgoingLinkSettings instance) {
    instance = (ImmutableOutgoingLinkSettings) instance.validate();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link OutgoingLinkSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OutgoingLinkSettings instance
   */
  public static ImmutableOutgoingLinkSettings copyOf(OutgoingLinkSettings instance) {
    if (instance instanceof ImmutableOutgoingLinkSettings) {
      return (ImmutableOutgoingLinkSettings) instance;
    }
    return ImmutableOutgoingLinkSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOutgoingLinkSettings ImmutableOutgoingLinkSettings}.
   * <pre>
   * ImmutableOutgoingLinkSettings.builder()
   *    .simpleAuthSettings(org.pritefen.link.http.SimpleAuthSettings) // optional {@link OutgoingLinkSettings#simpleAuthSettings() simpleAuthSettings}
   *    .jwtAuthSettings(org.pritefen.link.http.JwtAuthSettings) // optional {@link OutgoingLinkSettings#jwtAuthSettings() jwtAuthSettings}
   *    .authType(org.pritefen.link.http.IlpOverHttpLinkSettings.AuthType) // required {@link OutgoingLinkSettings#authType() authType}
   *    .url(okhttp3.HttpUrl) // required {@link OutgoingLinkSettings#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutableOutgoingLinkSettings builder
   */
  public static ImmutableOutgoingLinkSettings.Builder builder() {
    return new ImmutableOutgoingLinkSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOutgoingLinkSettings ImmutableOutgoingLinkSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OutgoingLinkSettings", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_AUTH_TYPE = 0x1L;
    private static final long INIT_BIT_URL = 0x2L;
    private long initBits = 0x3L;

    private @Nullable SimpleAuthSettings simpleAuthSettings;
    private @Nullable JwtAuthSettings jwtAuthSettings;
    private @Nullable IlpOverHttpLinkSettings.AuthType authType;
    private @Nullable HttpUrl url;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code org.pritefen.link.http.ModifiableOutgoingLinkSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(ModifiableOutgoingLinkSettings instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<SimpleAuthSettings> simpleAuthSettingsOptional = instance.simpleAuthSettings();
      if (simpleAuthSettingsOptional.isPresent()) {
        simpleAuthSettings(simpleAuthSettingsOptional);
      }
      Optional<JwtAuthSettings> jwtAuthSettingsOptional = instance.jwtAuthSettings();
      if (jwtAuthSettingsOptional.isPresent()) {
        jwtAuthSettings(jwtAuthSettingsOptional);
      }
      if (instance.authTypeIsSet()) {
        authType(instance.authType());
      }
      if (instance.urlIsSet()) {
        url(instance.url());
      }
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code org.pritefen.link.http.OutgoingLinkSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(OutgoingLinkSettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code org.pritefen.link.http.AuthenticatedLinkSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(AuthenticatedLinkSettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      if (object instanceof ModifiableOutgoingLinkSettings) {
        from((ModifiableOutgoingLinkSettings) object);
        return;
      }
      if (object instanceof OutgoingLinkSettings) {
        OutgoingLinkSettings instance = (OutgoingLinkSettings) object;
        url(instance.url());
      }
      if (object instanceof AuthenticatedLinkSettings) {
        AuthenticatedLinkSettings instance = (AuthenticatedLinkSettings) object;
        authType(instance.authType());
        Optional<JwtAuthSettings> jwtAuthSettingsOptional = instance.jwtAuthSettings();
        if (jwtAuthSettingsOptional.isPresent()) {
          jwtAuthSettings(jwtAuthSettingsOptional);
        }
        Optional<SimpleAuthSettings> simpleAuthSettingsOptional = instance.simpleAuthSettings();
        if (simpleAuthSettingsOptional.isPresent()) {
          simpleAuthSettings(simpleAuthSettingsOptional);
        }
      }
    }

    /**
     * Initializes the optional value {@link OutgoingLinkSettings#simpleAuthSettings() simpleAuthSettings} to simpleAuthSettings.
     * @param simpleAuthSettings The value for simpleAuthSettings
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder simpleAuthSettings(SimpleAuthSettings simpleAuthSettings) {
      this.simpleAuthSettings = Objects.requireNonNull(simpleAuthSettings, "simpleAuthSettings");
      return this;
    }

    /**
     * Initializes the optional value {@link OutgoingLinkSettings#simpleAuthSettings() simpleAuthSettings} to simpleAuthSettings.
     * @param simpleAuthSettings The value for simpleAuthSettings
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder simpleAuthSettings(Optional<? extends SimpleAuthSettings> simpleAuthSettings) {
      this.simpleAuthSettings = simpleAuthSettings.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link OutgoingLinkSettings#jwtAuthSettings() jwtAuthSettings} to jwtAuthSettings.
     * @param jwtAuthSettings The value for jwtAuthSettings
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder jwtAuthSettings(JwtAuthSettings jwtAuthSettings) {
      this.jwtAuthSettings = Objects.requireNonNull(jwtAuthSettings, "jwtAuthSettings");
      return this;
    }

    /**
     * Initializes the optional value {@link OutgoingLinkSettings#jwtAuthSettings() jwtAuthSettings} to jwtAuthSettings.
     * @param jwtAuthSettings The value for jwtAuthSettings
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder jwtAuthSettings(Optional<? extends JwtAuthSettings> jwtAuthSettings) {
      this.jwtAuthSettings = jwtAuthSettings.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link OutgoingLinkSettings#authType() authType} attribute.
     * @param authType The value for authType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder authType(IlpOverHttpLinkSettings.AuthType authType) {
      this.authType = Objects.requireNonNull(authType, "authType");
      initBits &= ~INIT_BIT_AUTH_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link OutgoingLinkSettings#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder url(HttpUrl url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOutgoingLinkSettings ImmutableOutgoingLinkSettings}.
     * @return An immutable instance of OutgoingLinkSettings
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableOutgoingLinkSettings build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return ImmutableOutgoingLinkSettings.validate(new ImmutableOutgoingLinkSettings(
          simpleAuthSettings,
          jwtAuthSettings,
          authType,
          url));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_AUTH_TYPE) != 0) attributes.add("authType");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build OutgoingLinkSettings, some of required attributes are not set " + attributes;
    }
  }
}
