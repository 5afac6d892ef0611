package store;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The post codes (CEP) the store knows, as the address forms look them up (v1/cep/{zipCode}): a
 * known CEP gives its street, district, city, state and IBGE code; another one in the country's
 * range (01000-000 and up) is found with its fields blank, to be filled by hand; one below it is
 * not found.
 */
public final class Ceps {

    private final Map<String, String[]> table = new LinkedHashMap<>();

    Ceps() {
        // CEP -> street, district, city, state, IBGE code
        table.put("01001000", new String[] {"Praça da Sé", "Sé", "São Paulo", "SP", "3550308"});
        table.put("01310100", new String[] {"Avenida Paulista", "Bela Vista", "São Paulo", "SP", "3550308"});
        table.put("20040002", new String[] {"Avenida Rio Branco", "Centro", "Rio de Janeiro", "RJ", "3304557"});
        table.put("30130000", new String[] {"Avenida Afonso Pena", "Centro", "Belo Horizonte", "MG", "3106200"});
        table.put("80010000", new String[] {"Rua XV de Novembro", "Centro", "Curitiba", "PR", "4106902"});
    }

    void register(StoreServer server) {
        server.route("GET", "v1/cep/{zipCode}", call -> {
            String zip = call.path.get("zipCode").replaceAll("\\D", "");
            if (zip.length() != 8) throw new StoreServer.ApiError(400, "CEP inválido.");
            String[] place = find(zip);
            boolean found = place != null || zip.compareTo("01000000") >= 0;
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("codigo", zip);
            a.put("sucesso", found);
            a.put("mensagem", place != null ? "" : found ? "CEP sem endereço cadastrado. Preencha o endereço." : "CEP não encontrado.");
            a.put("logradouro", place != null ? place[0] : "");
            a.put("bairro", place != null ? place[1] : "");
            a.put("cidade", place != null ? place[2] : "");
            a.put("uf", place != null ? place[3] : "");
            a.put("ibge", place != null ? place[4] : "");
            return a;
        });
    }

    /** Street, district, city, state and IBGE code of a CEP (eight digits); null if unknown. */
    public String[] find(String zip) {
        return table.get(zip);
    }
}
