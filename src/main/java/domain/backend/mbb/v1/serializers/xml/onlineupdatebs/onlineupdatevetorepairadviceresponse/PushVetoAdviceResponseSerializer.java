/*
 * Writes a push veto advice response to the caller's XML writer. It binds namespace prefixes, then
 * hands the required veto confirmation to PushVetoRepairAdviceResponseTypeSerializer, which writes
 * the actual element. No tag is opened here, so the nested element appears under the caller's
 * element name in this schema's namespace. getDataFormat reads the model that serialize stores in
 * a field, so it only works after serialize has run on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatevetorepairadviceresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadviceresponse.PushVetoAdviceResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PushVetoAdviceResponseSerializer implements IModelSerializer {
        /**
         * Set by serialize and read by getDataFormat; it stays null until serialize has been
         * called.
         */
        private PushVetoAdviceResponse model = null;

        /**
         * {@inheritDoc}
         */
        @Override
        public Object serialize(SerializationContext context)
                        throws SerializerException {
                XmlSerializationContext mbrctx = (XmlSerializationContext) context;
                model = (PushVetoAdviceResponse) mbrctx.model;
                KXmlSerializer writer = mbrctx.writer;
                String CURRENT_NAMESPACE = "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceResponse";
                String CURRENT_NAMESPACE_PREFIX = "onlineUpdateVetoRepairAdviceResponse";
                // The child context shares the caller's writer and element name but carries this
                // schema's prefix and namespace, so the delegate opens its element with the
                // caller's name in this namespace.
                XmlSerializationContext subctx = new XmlSerializationContext(
                                mbrctx.writer, null,
                                CURRENT_NAMESPACE_PREFIX, CURRENT_NAMESPACE,
                                mbrctx.name);
                try {

                        // register prefixes and namespace for nested elements
                        if (mbrctx.namespace != null
                                        && mbrctx.namespacePrefix != null) {
                                writer.setPrefix(mbrctx.namespacePrefix,
                                                mbrctx.namespace);
                                // Only a caller namespace that differs from this schema's needs a
                                // second binding; when they match, the first setPrefix already
                                // covers it.
                                if (!mbrctx.namespace
                                                .equals(CURRENT_NAMESPACE))
                                        writer.setPrefix(subctx.namespacePrefix,
                                                        subctx.namespace);
                        }

                        if (model.hasVetoConfirmation()) {
                                IModelSerializer serializer = new PushVetoRepairAdviceResponseTypeSerializer();
                                subctx.model = model.getVetoConfirmation();
                                serializer.serialize(subctx);
                        } else {
                                Log.d(getClass().getName(),
                                                "Missing required Element vetoConfirmation");
                                throw new SerializerException(
                                                "Missing required Element vetoConfirmation");
                        }

                        // Output goes to the shared writer, so nothing is returned.
                        return null;
                } catch (IOException e) {
                        Log.e(getClass().getName(), "I/O error while serializing", e);
                        // Writer I/O failures are rethrown as SerializerException, keeping the
                        // original exception as the cause.
                        throw new SerializerException(e.getMessage(), e);
                }
        }

        /**
         * Returns the media type of the serialized model.
         */
        public String getDataFormat() {
                // Builds the media type from a fixed vendor prefix, the model's schema name and a
                // +xml suffix; it reads the model field, so serialize must have run first.
                return new StringBuffer().append("application/vnd.vwg.mbb.")
                                .append(model.getXSDschemaName())
                                .append("+xml").toString();
        }

}
