package store;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * The logged-in customer's own edits: v1/cliente-pf/atualizar (name, e-mail, birth date, gender,
 * phones and RG; the phone is the default address's too, as the account screen reads it there)
 * and v1/cliente/alterar-senha (the current password checked before the new one is set).
 */
public final class AccountEdits {

    void register(StoreServer server) {
        server.route("POST", "v1/cliente-pf/atualizar", call -> {
            Customers.Customer customer = Customers.of(call);
            Map<?, ?> body = call.body(Map.class);
            String name = Customers.text(body, "nomeCompleto"), email = Customers.text(body, "email");
            String phone = Customers.text(body, "telefone1").replaceAll("\\D", "");
            if (name.isEmpty()) throw new StoreServer.ApiError(400, "Informe o nome completo.");
            LocalDate birthDate;
            try {
                birthDate = LocalDate.parse(Customers.text(body, "dataNascimento"), Customers.BIRTH_DATE);
            } catch (DateTimeParseException e) {
                throw new StoreServer.ApiError(400, "Data de nascimento inválida.");
            }
            if (phone.length() < 10) throw new StoreServer.ApiError(400, "Telefone inválido.");
            synchronized (server.customers) {
                if (!email.equalsIgnoreCase(customer.email)) {
                    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StoreServer.ApiError(400, "E-mail inválido.");
                    if (server.customers.find(email) != null) throw new StoreServer.ApiError(400, "E-mail já cadastrado.");
                }
                customer.name = name;
                customer.email = email;
                customer.birthDate = birthDate;
                customer.gender = Customers.text(body, "genero");
                customer.phone = phone;
                if (body.get("telefone2") != null) customer.phone2 = Customers.text(body, "telefone2").replaceAll("\\D", "");
                if (body.get("rg") != null) customer.rg = Customers.text(body, "rg");
            }
            Customers.Address address = customer.address();
            if (address != null) address.telefone1 = phone;
            return StoreServer.status(true, "Cadastro atualizado com sucesso.");
        });
        server.route("POST", "v1/cliente/alterar-senha", call -> {
            Customers.Customer customer = Customers.of(call);
            Map<?, ?> body = call.body(Map.class);
            String password = Customers.text(body, "novaSenha");
            if (!customer.checkPassword(Customers.text(body, "senhaAtual"))) throw new StoreServer.ApiError(400, "A senha atual não confere.");
            if (password.length() < 6) throw new StoreServer.ApiError(400, "A senha deve ter no mínimo 6 caracteres.");
            if (!password.equals(Customers.text(body, "confirmarSenha"))) throw new StoreServer.ApiError(400, "As senhas não conferem.");
            customer.setPassword(password);
            return StoreServer.status(true, "Senha alterada com sucesso.");
        });
    }
}
