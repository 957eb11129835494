/*
 * Writes a SIM record as one element with up to six optional children in a fixed order:
 * homeLandRegister, iccid, imsi, msisdn, operatorId and roamingStatus. Plain string fields are
 * written inline as namespaced text elements. The msisdn and roamingStatus fields are handed to
 * their own serializers through one shared child context, which receives the field's model and
 * element name just before each call. Absent fields are skipped, so a model with nothing set
 * produces an empty element.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.SimEntryType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SimEntryTypeSerializer implements IModelSerializer {

  private SimEntryType model = null;

  public Object serialize (SerializationContext serializationContext) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext) serializationContext;
    model = (SimEntryType) context.model;
    KXmlSerializer writer = context.writer;
    
    String currentNamespace = "http://www.vw.com/mbb/infocallCcssCallRequest";
    String currentNamespacePrefix = "infocallCcssCallRequest";
    
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "infocallCcssCallRequest", "http://www.vw.com/mbb/infocallCcssCallRequest", context.name);
    
    try {

      // Namespace binding happens before startTag so that any declarations attach to this element.
      // The schema prefix is added only when the caller's namespace is a different one.
      if(context.namespace != null && context.namespacePrefix != null) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if(!context.namespace.equals(currentNamespace)) {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }
      }
      
      writer.startTag(context.namespace, context.name);
   
      
      
      // non-simple type content
      
      if(context.xsiType != null) {
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "infocallCcssCallRequest:" + context.xsiType);
      }
      
      
      if (model.hasHomeLandRegister()) {      
        // The child elements use this schema's namespace directly rather than the caller's, so
        // they stay in that namespace even when the wrapper is not.
        writer.startTag("http://www.vw.com/mbb/infocallCcssCallRequest", "homeLandRegister");  
        writer.text(model.getHomeLandRegister());
        writer.endTag("http://www.vw.com/mbb/infocallCcssCallRequest", "homeLandRegister");        
      }
      
      
      
      
      if (model.hasIccid()) {      
        writer.startTag("http://www.vw.com/mbb/infocallCcssCallRequest", "iccid");  
        writer.text(model.getIccid());
        writer.endTag("http://www.vw.com/mbb/infocallCcssCallRequest", "iccid");        
      }
      
      
      
      
      if (model.hasImsi()) {      
        writer.startTag("http://www.vw.com/mbb/infocallCcssCallRequest", "imsi");  
        writer.text(model.getImsi());
        writer.endTag("http://www.vw.com/mbb/infocallCcssCallRequest", "imsi");        
      }
      
      
      
      
      
      
      // The child context is reused: its model and name are overwritten here and again for
      // roamingStatus. Each delegate finishes before the next block runs, because the calls are
      // sequential.
      if (model.hasMsisdn()) {      
        IModelSerializer serializer = new MsisdnTypeSerializer();
      
        nextContext.model = model.getMsisdn();
        nextContext.name = "msisdn";
        serializer.serialize(nextContext);
      }
                   

      if (model.hasOperatorId()) {      
        writer.startTag("http://www.vw.com/mbb/infocallCcssCallRequest", "operatorId");  
        writer.text(model.getOperatorId());
        writer.endTag("http://www.vw.com/mbb/infocallCcssCallRequest", "operatorId");        
      }
      
      
      
      
      if (model.hasRoamingStatus()) {      
        IModelSerializer serializer = new RoamingStatusTypeSerializer();
      
        nextContext.model = model.getRoamingStatus();
        nextContext.name = "roamingStatus";
        serializer.serialize(nextContext);
      }
                   

      
      
      // Closing uses the caller's namespace and name, so it matches the start tag even after the
      // children have reassigned the shared child context.
      writer.endTag(context.namespace, context.name);

      return null;
    } catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
    
  }

}
