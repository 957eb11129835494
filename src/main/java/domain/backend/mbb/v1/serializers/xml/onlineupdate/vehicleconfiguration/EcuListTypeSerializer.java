/*
 * Writes an EcuListType model as one XML element containing one ecu child for each EcuType in the
 * model's list, in list order. Each entry gets a new EcuTypeSerializer, but all of them share one
 * child context whose model and name are overwritten per entry and which writes through the same
 * writer in the vehicleConfiguration namespace. An absent list produces an element with no
 * children.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuListType;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

  public class EcuListTypeSerializer implements IModelSerializer {


  private EcuListType model = null;

  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext)serializationContext;
    this.model = (EcuListType)context.model;
    KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/vehicleConfiguration";
    String currentNamespacePrefix = "vehicleConfiguration";
  		// The shared child context places each ecu element in the vehicleConfiguration namespace;
  		// its initial name is replaced with "ecu" inside the loop.
  		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "vehicleConfiguration", "http://www.vw.com/mbb/vehicleConfiguration", context.name);
    try {
       
      // When the caller's namespace differs from this type's, the own prefix is bound as well, so
      // the nested ecu elements get a declared prefix.
      if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);				
			}
			
      writer.startTag(context.namespace, context.name);
      
      if (context.xsiType != null) {
        // This has to come before the first ecu child; xsiType "EcuListType" gives
        // "vehicleConfiguration:EcuListType".
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("vehicleConfiguration:").append(context.xsiType).toString());
      }
      
      // The entries are written in iterator order; for example, a list of three ECUs yields three
      // ecu siblings. A failure in any entry aborts the remaining ones.
      if (model.hasEcu()) {
        List elementList = model.getEcu();
        Iterator itr = elementList.iterator();
        while(itr.hasNext()) {
          nextContext.model = (EcuType)itr.next();
          nextContext.name = "ecu";
          IModelSerializer ecuSerializer = new EcuTypeSerializer();
          ecuSerializer.serialize(nextContext);
        }
      }
      
      writer.endTag(context.namespace, context.name);
    } catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
    return null;
  }

}
