/*
 * Maps an order's shipping block from JSON into a read-only value. Each private field takes the
 * JSON key named in its @SerializedName annotation, and each getter returns its field as stored.
 * The class declares no setters, so the values come from the deserializer that reads those
 * annotations.
 */
package app.order;

import json.SerializedName;

/**
 * An order's delivery read from JSON: who receives it, how and by when, where to, and how to track
 * it. Tracking code and URL stay null until the order ships.
 */
public final class ShippingInfo {

    @SerializedName("destinatario")
    private String recipient;

    @SerializedName("tipoEntrega")
    private String deliveryType;

    @SerializedName("prazoEntrega")
    private String deliveryDeadline;

    @SerializedName("logradouro")
    private String street;

    /**
     * Held as text, not a number, so whatever the JSON sends for the house number comes back as
     * sent.
     */
    @SerializedName("numero")
    private String number;

    @SerializedName("complemento")
    private String complement;

    @SerializedName("bairro")
    private String neighborhood;

    @SerializedName("cidade")
    private String city;

    @SerializedName("estado")
    private String state;

    /**
     * Also text, so a postal code with a leading zero or a hyphen keeps it.
     */
    @SerializedName("cep")
    private String postalCode;

    @SerializedName("codigoRastreio")
    private String trackingCode;

    @SerializedName("urlRastreio")
    private String trackingUrl;

    /**
     * A key missing from the JSON leaves its field null, and the getter returns that null as is.
     */
    public final String getRecipient() {
        return this.recipient;
    }

    public final String getDeliveryType() {
        return this.deliveryType;
    }

    public final String getDeliveryDeadline() {
        return this.deliveryDeadline;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getComplement() {
        return this.complement;
    }

    public final String getNeighborhood() {
        return this.neighborhood;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getState() {
        return this.state;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getTrackingCode() {
        return this.trackingCode;
    }

    public final String getTrackingUrl() {
        return this.trackingUrl;
    }
}
