package store;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The logged-in customers' prescriptions. POST v1/receita/upload (multipart) keeps the file in
 * memory and answers its address (GET media/receitas/{name} serves it back); POST v1/receita sends
 * a prescription for a product that needs one, with a file the customer uploaded;
 * GET v1/cliente/receitas?pg= lists the caller's, newest first, PAGE_SIZE a page;
 * GET v1/cliente/receita/{id} is one of them.
 */
public final class Prescriptions {

    public static final int PAGE_SIZE = 30;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    /** An uploaded file: whose it is, its bytes and type. */
    private record Upload(int customer, byte[] bytes, String type) {
    }

    /** A sent prescription: whose it is, the product, when, and the form's fields as the app reads them. */
    public record Prescription(int id, int customer, Catalog.Product product, LocalDateTime createdAt, Map<String, Object> fields) {
    }

    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final List<Prescription> prescriptions = new ArrayList<>();

    void register(StoreServer server) {
        server.route("POST", "v1/receita/upload", call -> {
            Customers.Customer customer = Customers.of(call);
            Object[] file = filePart(call);
            String type = ((String) file[1]).toLowerCase();
            if (!type.startsWith("image/") && !type.equals("application/pdf")) {
                return upload("", file[0].toString(), type, "Envie uma foto ou um PDF da receita.");
            }
            return upload(keep(server.baseUrl(), customer.id, (byte[]) file[2], type), file[0].toString(), type, "");
        });
        server.route("GET", "media/receitas/{name}", call -> {
            Upload upload;
            synchronized (uploads) {
                upload = uploads.get(call.path.get("name"));
            }
            if (upload == null) throw new StoreServer.ApiError(404, "Arquivo não encontrado");
            return new Media.Content(upload.bytes, upload.type);
        });
        server.route("POST", "v1/receita", call -> {
            Customers.Customer customer = Customers.of(call);
            Map<?, ?> body = call.body(Map.class);
            int productId = body.get("produtoId") instanceof Number n ? n.intValue() : 0;
            Catalog.Product product = server.catalog.product(productId).orElseThrow(() -> new StoreServer.ApiError(404, "Produto não encontrado"));
            if (!product.prescription) throw new StoreServer.ApiError(400, "Este produto não precisa de receita.");
            String url = Customers.text(body, "receitaUrl");
            Upload upload;
            synchronized (uploads) {
                upload = uploads.get(url.substring(url.lastIndexOf('/') + 1));
            }
            if (upload == null || upload.customer != customer.id) throw new StoreServer.ApiError(400, "É necessário anexar uma receita!");
            boolean other = Boolean.TRUE.equals(body.get("naoSouPaciente"));
            for (String key : other ? List.of("tipoOrgao", "uf", "numeroInscricao", "nomeMedico", "dataReceita", "rgPaciente", "nomePaciente", "dataNascimentoPaciente", "generoPaciente")
                    : List.of("tipoOrgao", "uf", "numeroInscricao", "nomeMedico", "dataReceita", "rgPaciente")) {
                if (Customers.text(body, key).isEmpty()) throw new StoreServer.ApiError(400, "Preencha o campo " + key + ".");
            }
            int boxes = body.get("quantidadeCaixas") instanceof Number n ? n.intValue() : 0;
            if (boxes < 1) throw new StoreServer.ApiError(400, "Informe a quantidade de caixas.");
            LocalDate date = date(Customers.text(body, "dataReceita"), "Informe a data da receita como dd/mm/aaaa.");
            if (date.isAfter(LocalDate.now())) throw new StoreServer.ApiError(400, "A data da receita não pode estar no futuro.");
            LocalDate birth = other ? date(Customers.text(body, "dataNascimentoPaciente"), "Informe a data de nascimento como dd/mm/aaaa.") : customer.birthDate;
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("tipoOrgao", Customers.text(body, "tipoOrgao"));
            fields.put("uf", Customers.text(body, "uf"));
            fields.put("numeroInscricao", Customers.text(body, "numeroInscricao"));
            fields.put("nomeMedico", Customers.text(body, "nomeMedico"));
            fields.put("dataReceita", date.toString());
            fields.put("dataReceitaFormatado", date.format(DATE));
            fields.put("quantidadeCaixas", String.valueOf(boxes));
            fields.put("mensagem", Customers.text(body, "mensagem"));
            fields.put("nomePaciente", other ? Customers.text(body, "nomePaciente") : customer.name);
            fields.put("rgPaciente", Customers.text(body, "rgPaciente"));
            fields.put("generoPaciente", other ? Customers.text(body, "generoPaciente") : customer.gender);
            fields.put("dataNascimentoPaciente", birth == null ? null : birth.toString());
            fields.put("dataNascimentoPacienteFormatado", birth == null ? null : birth.format(DATE));
            Prescription prescription = add(customer.id, product, url, fields);
            Map<String, Object> status = StoreServer.status(true, "Receita enviada com sucesso!");
            status.put("id", String.valueOf(prescription.id));
            return status;
        });
        server.route("GET", "v1/cliente/receitas", call -> {
            List<Prescription> own = of(Customers.of(call).id);
            int page = Math.max(1, Search.intOf(call.query("pg"), 0));
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(own.size(), page * PAGE_SIZE); i++) {
                items.add(json(own.get(i), own.size()));
            }
            return items;
        });
        server.route("GET", "v1/cliente/receita/{id}", call -> {
            List<Prescription> own = of(Customers.of(call).id);
            int id = Search.intOf(call.path.get("id"), 0);
            return own.stream().filter(p -> p.id == id).findFirst().map(p -> json(p, own.size()))
                    .orElseThrow(() -> new StoreServer.ApiError(404, "Receita não encontrada"));
        });
    }

    /** Keeps a customer's file; its address on this server. */
    public String keep(String baseUrl, int customer, byte[] bytes, String type) {
        String name = UUID.randomUUID() + (type.equals("application/pdf") ? ".pdf" : type.equals("image/png") ? ".png" : ".jpg");
        synchronized (uploads) {
            uploads.put(name, new Upload(customer, bytes, type));
        }
        return baseUrl + "media/receitas/" + name;
    }

    /** A customer's new prescription for the product, its file at url, sent now. */
    public Prescription add(int customer, Catalog.Product product, String url, Map<String, Object> fields) {
        Map<String, Object> all = new LinkedHashMap<>(fields);
        all.put("receitaUrl", url);
        synchronized (prescriptions) {
            Prescription prescription = new Prescription(prescriptions.size() + 1, customer, product, LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS), all);
            prescriptions.add(prescription);
            return prescription;
        }
    }

    /** A customer's prescriptions, newest first. */
    public List<Prescription> of(int customer) {
        synchronized (prescriptions) {
            return prescriptions.stream().filter(p -> p.customer == customer).sorted((a, b) -> b.id - a.id).toList();
        }
    }

    /** A prescription as the app's UserMedicalRecipe reads it; total is the count of the customer's. */
    private static Map<String, Object> json(Prescription p, int total) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("codigoMedicamento", p.product.sku);
        m.put("nomeMedicamento", p.product.name);
        m.put("criadoEm", p.createdAt.toString());
        m.put("criadoEmFormatado", p.createdAt.format(DATE_TIME));
        m.put("totalReceitas", total);
        m.putAll(p.fields);
        return m;
    }

    private static Map<String, Object> upload(String url, String name, String type, String error) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", url);
        m.put("name", name);
        m.put("contentType", type);
        m.put("error", error);
        return m;
    }

    /** The first part of the multipart body that carries a file: its name, type and bytes. */
    private static Object[] filePart(StoreServer.Call call) {
        String contentType = String.valueOf(call.header("Content-Type"));
        int at = contentType.indexOf("boundary=");
        if (at < 0) throw new StoreServer.ApiError(400, "Envie o arquivo da receita.");
        byte[] body;
        try {
            body = call.exchange.getRequestBody().readAllBytes();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // ISO-8859-1 keeps one char a byte, so indexes in the text are indexes in the body
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + contentType.substring(at + 9).replace("\"", "").trim();
        for (int start = text.indexOf(delimiter); start >= 0; ) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, headersEnd + 4);
            if (headersEnd < 0 || next < 0) break;
            String headers = text.substring(start, headersEnd);
            int name = headers.indexOf("filename=\"");
            if (name >= 0 && next > headersEnd + 4) {
                String fileName = headers.substring(name + 10, headers.indexOf('"', name + 10));
                int typeAt = headers.toLowerCase().indexOf("content-type:");
                String type = typeAt < 0 ? "application/octet-stream" : headers.substring(typeAt + 13).split("\r\n")[0].trim();
                byte[] bytes = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
                return new Object[] {fileName, type, bytes};
            }
            start = next + 2;
        }
        throw new StoreServer.ApiError(400, "Envie o arquivo da receita.");
    }

    private static LocalDate date(String text, String message) {
        try {
            return LocalDate.parse(text, DATE);
        } catch (DateTimeParseException e) {
            throw new StoreServer.ApiError(400, message);
        }
    }
}
