/*
 * Parses an order in the shape the store sends, with Portuguese keys, and checks it through the
 * English getters. The keys map as numero to number, historico to history and entrega to delivery,
 * whose destinatario, tipoEntrega and codigoRastreio map to recipient, deliveryType and
 * trackingCode.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fc.SerializedNames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailJsonTest {

    @Test
    public void orderReadsItsPortugueseKeysIncludingTheDelivery() {
        // The Gson is built with the SerializedNames field naming strategy, which is what these
        // Portuguese keys are matched through.
        Gson gson = new GsonBuilder().setFieldNamingStrategy(SerializedNames.INSTANCE).create();
        OrderDetail order = gson.fromJson("{\"numero\":\"1234\",\"status\":\"TRANSPORTE\",\"total\":57.9,"
                + "\"historico\":[{\"status\":\"REGISTRADO\"}],"
                + "\"entrega\":{\"destinatario\":\"Maria\",\"tipoEntrega\":\"Expressa\",\"codigoRastreio\":\"BR123\"}}",
                OrderDetail.class);

        assertEquals("1234", order.getNumber());
        assertEquals("TRANSPORTE", order.getStatus());
        assertEquals(57.9, order.getTotal(), 1e-9);
        assertEquals(1, order.getHistory().size());
        assertEquals("Maria", order.getDelivery().getRecipient());
        assertEquals("Expressa", order.getDelivery().getDeliveryType());
        assertEquals("BR123", order.getDelivery().getTrackingCode());
        // The JSON has no tracking URL key, so the field stays at Gson's null default.
        assertNull(order.getDelivery().getTrackingUrl());
    }
}
