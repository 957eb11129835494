/*
 * Serializes a departure timers and profiles report request whose content is one required child
 * written by DepartureTimersAndProfilesReportTypeSerializer; this class adds no element of its
 * own. Before delegating, it declares the caller's prefix binding on the shared writer, plus this
 * file's binding when the namespaces differ, so both apply to the child's start tag. The child
 * context keeps the caller's element name. A missing report raises SerializerException, writer
 * IOExceptions are logged and wrapped, and the stored model later feeds getDataFormat.
 */
package domain.backend.mbb.v1.serializers.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHDepartureTimersAndProfilesReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RAHDepartureTimersAndProfilesReportRequestSerializer implements IModelSerializer {

    /**
     * Kept across calls so getDataFormat can read the schema name; it reflects the most recent
     * serialize call.
     */
    private RAHDepartureTimersAndProfilesReportRequest model = null;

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
        model = (RAHDepartureTimersAndProfilesReportRequest) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest";
        String currentNamespacePrefix = "departureTimersAndProfilesReportRequest";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        try {
            // A binding is declared only when both namespace and prefix are present; if either is
            // null, none is declared here.
            if( context.namespace != null && context.namespacePrefix != null) {
                // mapping the element namespace and prefix
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if( !context.namespace.equals(currentNamespace) ) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            if( model.hasDepartureTimersAndProfilesReport() ) {
                IModelSerializer modelSerializer = new DepartureTimersAndProfilesReportTypeSerializer();
                nextContext.model = model.getDepartureTimersAndProfilesReport();
                modelSerializer.serialize(nextContext);
            }
            else
            {
                Log.d(this.getClass().getName(), "Missing required Element departureTimersAndProfilesReport");
                // The catch below handles only IOException, so this exception leaves the try as
                // is.
                throw new SerializerException("Missing required Element departureTimersAndProfilesReport");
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
        // A schema name of "abc" makes the value end in "abc+xml", after a fixed vendor media-type
        // prefix; this throws NullPointerException if serialize has not run yet.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
