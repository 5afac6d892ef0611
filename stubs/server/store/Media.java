package store;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/**
 * The store's pictures (GET media/{kind}/{name}, e.g. media/produtos/100101.png): each one a
 * plain square of one colour, taken from its name, so that different products look different.
 */
public final class Media {

    /** A body sent as it is, with its content type. */
    public static final class Content {
        final byte[] bytes;
        final String type;

        public Content(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private Media() {
    }

    static void register(StoreServer server) {
        server.route("GET", "media/{kind}/{name}", call -> picture(call.path.get("kind") + "/" + call.path.get("name")));
    }

    /** The address of a picture on this server. */
    public static String url(String baseUrl, String kind, String name) {
        return baseUrl + "media/" + kind + "/" + name + ".png";
    }

    static Content picture(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Content(out.toByteArray(), "image/png");
    }
}
