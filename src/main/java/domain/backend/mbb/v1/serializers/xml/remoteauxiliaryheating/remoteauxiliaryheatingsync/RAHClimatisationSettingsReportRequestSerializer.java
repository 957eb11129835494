/*
 * Writes a settings report request by delegating its single required child to
 * ClimatisationSettingsReportTypeSerializer, without writing a wrapper element of its own. The
 * child is given this file's namespace and prefix but the caller's element name, so it emits one
 * element under that name. Prefix bindings are declared first. A missing child raises
 * SerializerException, and writer I/O errors are logged and rethrown as SerializerException.
 * getDataFormat reads the model stored by serialize, so it must be called afterwards.
 */
package domain.backend.mbb.v1.serializers.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationSettingsReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RAHClimatisationSettingsReportRequestSerializer implements IModelSerializer {

    /**
     * Set by serialize and read later by getDataFormat.
     */
    private RAHClimatisationSettingsReportRequest model = null;

    /**
    * The method serialize the model to the output format
    *
    * @param serializationContext serialization context of SerializationContext type
    * @return always null
    * @throws SerializerException if error occurs
    */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (RAHClimatisationSettingsReportRequest) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/climatisationSettingsReportRequest";
        String currentNamespacePrefix = "climatisationSettingsReportRequest";
        // The caller's element name is passed through to the child, since it is never reassigned
        // before the delegated call.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        try {
            if( context.namespace != null && context.namespacePrefix != null) {
                // mapping the element namespace and prefix
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // Binding this file's namespace as well lets the child write its element with this
                // file's prefix; the bindings reach the child's start tag only because they are
                // set before it.
                if( !context.namespace.equals(currentNamespace) ) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            if( model.hasClimatisationSettingsReport() ) {
                IModelSerializer modelSerializer = new ClimatisationSettingsReportTypeSerializer();
                nextContext.model = model.getClimatisationSettingsReport();
                modelSerializer.serialize(nextContext);
            }
            else
            {
                Log.d(this.getClass().getName(), "Missing required Element climatisationSettingsReport");
                // Only IOException is caught, so this exception leaves the try unchanged.
                throw new SerializerException("Missing required Element climatisationSettingsReport");
            }

        }
        catch(IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        //all ok promote output
        return null;
    }
//==========================================================================

    public String getDataFormat()
    {
        // Builds a vendor media type from the stored model's schema name; for example, "abc" makes
        // the value end in "abc+xml".
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
