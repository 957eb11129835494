/*
 * Unwraps the model's inner report and delegates to GetAllClimatisationSettingsReportSerializer
 * without opening a tag of its own. Before delegating, it binds the caller's prefix and, when
 * needed, this type's own prefix. The inner report is required: if it is absent, the method logs
 * at debug level and throws a SerializerException before anything is written. I/O failures are
 * logged and wrapped in the same way as in the inner serializer.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.getallclimatisationsettingsreportjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.MbbInternalGetAllClimatisationSettingsReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class  MbbInternalGetAllClimatisationSettingsReportSerializer implements  IModelSerializer {

  /**
   * Reassigned from the context's model on every call to serialize.
   */
  private MbbInternalGetAllClimatisationSettingsReport model = null;
	/**
	 * The output goes straight into the caller's writer, and the return value is always null.
	 */
	public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        model = (MbbInternalGetAllClimatisationSettingsReport)serializationContext.model;
        KXmlSerializer writer = serializationContext.writer;
        
        String ns = "http://www.vw.com/mbb/getAllClimatisationSettingsReportJob";
        String nsPrefix = "getAllClimatisationSettingsReportJob";
        // The caller's element name is kept, but the namespace is switched to this type's own. For
        // example, a caller name of "report" in another namespace ends up as
        // getAllClimatisationSettingsReportJob:report.
        XmlSerializationContext childContext = new XmlSerializationContext(serializationContext.writer, null, nsPrefix, ns, serializationContext.name);


        try {
            // ===========
            // START namespaces
            // ==========
            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                
                // the own prefix must be declared too when the parent lives in another namespace
                if (!serializationContext.namespace.equals("http://www.vw.com/mbb/getAllClimatisationSettingsReportJob")) {
                	writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }
            
            // the wrapper writes no element of its own, only the wrapped report
            if (!model.hasGetAllClimatisationSettingsReport()) {
                // A missing inner report fails at debug log level, and no partial element is left
                // behind, because no tag has been opened yet.
                Log.d(this.getClass().getName(), "Missing required Element getAllClimatisationSettingsReport");
                throw new SerializerException("Missing required Element getAllClimatisationSettingsReport");
            } else {
                // The inner serializer reads its model from the child context, so the model has to
                // be set before serialize is called.
                childContext.model = model.getGetAllClimatisationSettingsReport();
                GetAllClimatisationSettingsReportSerializer getAllClimatisationSettingsReportSerializer = new GetAllClimatisationSettingsReportSerializer();
                getAllClimatisationSettingsReportSerializer.serialize(childContext);
            }
        }
        catch(IOException e) {
            // Any IOException raised while the inner report is being written is also caught here.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
