package store;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The code that confirms a logged-in customer before an account edit: which screens ask for it
 * (v1/codigo-verificacao/habilitar-tela?local=), a new code by e-mail (gerar: the stand-in's log
 * shows it and Customer.verificationCode keeps it) and its check (validar?codigo=).
 */
public final class VerificationCodes {

    /** The forms (ClientFormType names) that ask for a code first; a run or a test may change them. */
    public final Set<String> screens = new LinkedHashSet<>(Set.of("ALTERARCADASTROCLIENTE"));

    void register(StoreServer server) {
        server.route("GET", "v1/codigo-verificacao/habilitar-tela", call -> screens.contains(call.query("local")));
        server.route("POST", "v1/codigo-verificacao/gerar", call -> {
            Customers.Customer customer = Customers.of(call);
            customer.verificationCode = Customers.code();
            System.out.println("store: e-mail to " + customer.email + ": código de verificação " + customer.verificationCode);
            return StoreServer.status(true, "Enviamos um código para " + customer.maskedEmail() + ".");
        });
        server.route("POST", "v1/codigo-verificacao/validar", call -> {
            Customers.Customer customer = Customers.of(call);
            String code = customer.verificationCode;
            if (code == null || !code.equals(call.query("codigo"))) throw new StoreServer.ApiError(400, "Código inválido. Confira o código enviado para o seu e-mail.");
            customer.verificationCode = null;
            return StoreServer.status(true, null);
        });
    }
}
