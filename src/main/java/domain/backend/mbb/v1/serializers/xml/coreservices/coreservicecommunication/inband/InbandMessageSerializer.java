/*
 * Binds namespace prefixes on the shared XML writer for an inband message and writes no element,
 * attribute or text of its own. The caller's output changes only through these prefix bindings,
 * which apply to whatever start tag is written next. The model is read from the context and kept
 * in the field, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.inband;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.inband.InbandMessage;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class InbandMessageSerializer implements IModelSerializer {
    private InbandMessage model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;

        model = (InbandMessage) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String namespace = "http://www.vw.com/mbb/inband_Message";
        String prefix = "inband_Message";
        XmlSerializationContext nsContext = new XmlSerializationContext(ctx.writer, null, prefix, namespace, ctx.name);
        try {
        	// Prefixes are bound only when the caller supplied both a namespace and a prefix. The
        	// fixed inband_Message prefix is added only when that namespace differs, so a caller
        	// already in the same namespace gets one binding.
        	if (ctx.namespace != null && ctx.namespacePrefix != null) {
        		writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
        		if (!ctx.namespace.equals(namespace)) {
        			writer.setPrefix(nsContext.namespacePrefix, nsContext.namespace);
        		}
        	}

        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
