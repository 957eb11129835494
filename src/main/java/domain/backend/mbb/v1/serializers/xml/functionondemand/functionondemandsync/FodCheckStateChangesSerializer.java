/*
 * Registers namespace prefixes for a FodCheckStateChanges model on the caller's kXML writer. It
 * also builds a media-type string from the model's schema name. serialize binds the caller's
 * prefix, and the fodCheckStateChanges prefix as well when the caller's namespace differs; it then
 * returns null without writing tags. getDataFormat reads the model stored by serialize, so
 * serialize must run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.functionondemandsync;

import domain.backend.mbb.v1.models.functionondemand.functionondemandsync.FodCheckStateChanges;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FodCheckStateChangesSerializer implements IModelSerializer
{
  private FodCheckStateChanges model = null;

    public Object serialize(SerializationContext context) throws SerializerException
	{
      		XmlSerializationContext myContext = (XmlSerializationContext) context;

      		model = (FodCheckStateChanges) myContext.model;

      		KXmlSerializer writer = myContext.writer;

      		final String prefix = "fodCheckStateChanges";
      		final String ns = "http://www.vw.com/mbb/fodCheckStateChanges";
      		/* sub elements are written with this type's namespace and prefix */
      		XmlSerializationContext myContextSubElements = new XmlSerializationContext(
				myContext.writer
				, null
				, prefix
				, ns
				, myContext.name
				);

      
      		try
      		{
		        /* register own namespace if existing */
		        if ((myContext.namespace != null && myContext.namespacePrefix != null)){ writer.setPrefix(myContext.namespacePrefix, myContext.namespace );
		        	// The own prefix is bound only when the caller's namespace differs from this
		        	// type's namespace.
		        	if(!myContext.namespace.equals(ns)){
		        		writer.setPrefix(myContextSubElements.namespacePrefix, myContextSubElements.namespace);
		        	}
		        }

	
		        return null;
        	}catch(IOException e){
        		Log.e(getClass().getName(), "I/O error while serializing",e);
        		throw new SerializerException(e.getMessage(), e);
        	}
	}

   /**
    * Builds the type by inserting the model's schema name between the fixed vendor prefix and
    * "+xml"; a name "abc" ends in "mbb.abc+xml".
    */
   public String getDataFormat(){
   	return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
   }
}
