package store;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The logged-in customer's address book, kept on the Customer (checkout reads it there too):
 * v1/cliente/enderecos lists them and adds one, v1/cliente/enderecos/{addressId} changes or
 * removes one, v1/cliente/endereco/{addressId}/padrao makes one the default. While any address
 * is left, one of them is the default.
 */
public final class Addresses {

    void register(StoreServer server) {
        server.route("GET", "v1/cliente/enderecos", call -> {
            Customers.Customer customer = Customers.of(call);
            synchronized (customer.addresses) {
                return customer.addresses.stream().map(Customers.Address::json).collect(Collectors.toList());
            }
        });
        server.route("POST", "v1/cliente/enderecos", call -> {
            Customers.Customer customer = Customers.of(call);
            Map<?, ?> body = call.body(Map.class);
            Customers.Address address = server.customers.addAddress(customer, fill(new Customers.Address(), body));
            if (Boolean.TRUE.equals(body.get("padrao"))) makeDefault(customer, address);
            Map<String, Object> status = StoreServer.status(true, "Endereço cadastrado com sucesso.");
            status.put("id", String.valueOf(address.id));
            return status;
        });
        server.route("PUT", "v1/cliente/enderecos/{addressId}", call -> {
            Customers.Customer customer = Customers.of(call);
            Customers.Address address = find(customer, call);
            Map<?, ?> body = call.body(Map.class);
            synchronized (customer.addresses) {
                fill(address, body);
            }
            if (Boolean.TRUE.equals(body.get("padrao"))) makeDefault(customer, address);
            return StoreServer.status(true, "Endereço atualizado com sucesso.");
        });
        server.route("DELETE", "v1/cliente/enderecos/{addressId}", call -> {
            Customers.Customer customer = Customers.of(call);
            Customers.Address address = find(customer, call);
            synchronized (customer.addresses) {
                customer.addresses.remove(address);
                if (address.padrao && !customer.addresses.isEmpty()) customer.addresses.get(0).padrao = true;
            }
            return StoreServer.status(true, "Endereço removido com sucesso.");
        });
        server.route("PUT", "v1/cliente/endereco/{addressId}/padrao", call -> {
            Customers.Customer customer = Customers.of(call);
            makeDefault(customer, find(customer, call));
            return StoreServer.status(true, "Endereço padrão alterado com sucesso.");
        });
    }

    /** The customer's address of the path's id; 404 if it is not theirs. */
    private static Customers.Address find(Customers.Customer customer, StoreServer.Call call) {
        String id = call.path.get("addressId");
        synchronized (customer.addresses) {
            return customer.addresses.stream().filter(a -> String.valueOf(a.id).equals(id)).findFirst()
                    .orElseThrow(() -> new StoreServer.ApiError(404, "Endereço não encontrado."));
        }
    }

    private static void makeDefault(Customers.Customer customer, Customers.Address address) {
        synchronized (customer.addresses) {
            for (Customers.Address a : customer.addresses) a.padrao = a == address;
        }
    }

    /** Sets the address's text fields from the request's keys of the same names, once they make a whole address. */
    private static Customers.Address fill(Customers.Address address, Map<?, ?> body) {
        Customers.Address form = new Customers.Address();
        try {
            for (Field field : Customers.Address.class.getFields()) {
                if (field.getType() == String.class) field.set(form, Customers.text(body, field.getName()));
            }
            form.codigoPostal = form.codigoPostal.replaceAll("\\D", "");
            if (form.nomeCompleto.isEmpty()) throw new StoreServer.ApiError(400, "Informe o nome de quem recebe.");
            if (Boolean.TRUE.equals(form.json().get("incompleto"))) throw new StoreServer.ApiError(400, "Endereço incompleto: confira CEP, número, bairro, cidade e estado.");
            for (Field field : Customers.Address.class.getFields()) {
                if (field.getType() == String.class) field.set(address, field.get(form));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return address;
    }
}
