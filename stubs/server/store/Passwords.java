package store;

import java.util.Map;

/**
 * A lost password. v1/cliente/recuperar-senha e-mails a link to renew it and
 * v2/cliente/recuperar-senha a code; v2/cliente/nova-senha sets a new password with that code.
 * No e-mail leaves here: the stand-in's log shows what would be sent, and the code stays with
 * the customer (Customer.recoveryCode) until it is used or a new one is asked.
 */
public final class Passwords {

    void register(StoreServer server) {
        server.route("POST", "v1/cliente/recuperar-senha", call -> {
            Customers.Customer customer = customer(server, call.body(Map.class), "emailOuDocumento");
            customer.recoveryCode = Customers.code();
            System.out.println("store: e-mail to " + customer.email + ": " + server.baseUrl() + "renovar-senha?codigo=" + customer.recoveryCode);
            return sent(customer, "Enviamos um link para cadastrar uma nova senha para " + customer.maskedEmail() + ".");
        });
        server.route("POST", "v2/cliente/recuperar-senha", call -> {
            Customers.Customer customer = customer(server, call.body(Map.class), "emailOuDocumento");
            customer.recoveryCode = Customers.code();
            System.out.println("store: e-mail to " + customer.email + ": código de recuperação " + customer.recoveryCode);
            return sent(customer, "Enviamos um código para " + customer.maskedEmail() + ".");
        });
        server.route("POST", "v2/cliente/nova-senha", call -> {
            Map<?, ?> body = call.body(Map.class);
            Customers.Customer customer = customer(server, body, "emailOuCpf");
            String code = Customers.text(body, "codigoRecuperacao"), password = Customers.text(body, "novaSenha");
            if (customer.recoveryCode == null || !customer.recoveryCode.equals(code)) throw new StoreServer.ApiError(400, "Código de recuperação inválido.");
            if (password.length() < 6) throw new StoreServer.ApiError(400, "A senha deve ter no mínimo 6 caracteres.");
            if (!password.equals(Customers.text(body, "confirmarSenha"))) throw new StoreServer.ApiError(400, "As senhas não conferem.");
            customer.setPassword(password);
            customer.recoveryCode = null;
            return StoreServer.status(true, "Senha alterada com sucesso.");
        });
    }

    private static Customers.Customer customer(StoreServer server, Map<?, ?> body, String key) {
        String login = Customers.text(body, key);
        Customers.Customer customer = login.isEmpty() ? null : server.customers.find(login);
        if (customer == null) throw new StoreServer.ApiError(400, "Não encontramos um cadastro com este e-mail ou CPF.");
        return customer;
    }

    private static Map<String, Object> sent(Customers.Customer customer, String message) {
        Map<String, Object> status = StoreServer.status(true, message);
        status.put("emailEnviado", customer.maskedEmail());
        return status;
    }
}
