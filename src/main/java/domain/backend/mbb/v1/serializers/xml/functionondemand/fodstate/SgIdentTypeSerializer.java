/*
 * Writes an SgIdentType model as one XML element on the caller's kXML writer. Four required text
 * children are emitted in fixed order inside the fodState namespace: ECU part number, hardware
 * part number, hardware version and software version. Before writing each child, the serializer
 * checks that the model has it. A missing child is logged and raised as SerializerException, and
 * writer I/O errors are wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.models.functionondemand.fodstate.SgIdentType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SgIdentTypeSerializer implements IModelSerializer
{
  /**
   * Overwritten on each serialize call; it holds the last model this instance wrote.
   */
  private SgIdentType model = null;

    public Object serialize(SerializationContext context) throws SerializerException
	{
      		XmlSerializationContext myContext = (XmlSerializationContext) context;

      		// The context must carry an SgIdentType, otherwise this cast throws ClassCastException
      		// before any XML is written.
      		model = (SgIdentType) myContext.model;

      		KXmlSerializer writer = myContext.writer;

      		// myContextSubElements is built from these values but no nested serializer here uses
      		// it; it only supplies the prefix and namespace registered below.
      		final String prefix = "fodState";
      		final String ns = "http://www.vw.com/mbb/fodState";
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
		        	// A second prefix binding is added only when the caller's namespace differs
		        	// from fodState. In that case the children, written in fodState, still get a
		        	// declared prefix.
		        	if(!myContext.namespace.equals(ns)){
		        		writer.setPrefix(myContextSubElements.namespacePrefix, myContextSubElements.namespace);
		        	}
		        }

		       	writer.startTag(myContext.namespace, myContext.name);

      			// Produces xsi:type="fodState:<xsiType>"; this has to follow startTag because
      			// attributes can only be added before element content.
      			if ((myContext.xsiType != null)){ writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type", (new StringBuffer().append(prefix + ":").append(myContext.xsiType).toString()));}

		      	// A failed check throws after the outer start tag was written, so the writer
		      	// already holds a partial element.
		      	if (!model.hasEcuPartnumber())
		      	{
		      		Log.d(getClass().getName(),"Missing required Element ecuPartnumber");
		      		throw new SerializerException("Missing required Element ecuPartnumber");
		      	}
		        writer.startTag("http://www.vw.com/mbb/fodState", "ecuPartnumber");
		      	// The part number is written as plain text; the writer escapes markup characters
		      	// in it.
		      	writer.text(model.getEcuPartnumber());
		        writer.endTag("http://www.vw.com/mbb/fodState", "ecuPartnumber");

		      	if (!model.hasHardwarePartnumber())
		      	{
		      		Log.d(getClass().getName(),"Missing required Element hardwarePartnumber");
		      		throw new SerializerException("Missing required Element hardwarePartnumber");
		      	}
		        writer.startTag("http://www.vw.com/mbb/fodState", "hardwarePartnumber");
		      	writer.text(model.getHardwarePartnumber());
		        writer.endTag("http://www.vw.com/mbb/fodState", "hardwarePartnumber");

		      	if (!model.hasHardwareVersion())
		      	{
		      		Log.d(getClass().getName(),"Missing required Element hardwareVersion");
		      		throw new SerializerException("Missing required Element hardwareVersion");
		      	}
		        writer.startTag("http://www.vw.com/mbb/fodState", "hardwareVersion");
		      	writer.text(model.getHardwareVersion());
		        writer.endTag("http://www.vw.com/mbb/fodState", "hardwareVersion");

		      	if (!model.hasSoftwareVersion())
		      	{
		      		Log.d(getClass().getName(),"Missing required Element softwareVersion");
		      		throw new SerializerException("Missing required Element softwareVersion");
		      	}
		        writer.startTag("http://www.vw.com/mbb/fodState", "softwareVersion");
		      	writer.text(model.getSoftwareVersion());
		        writer.endTag("http://www.vw.com/mbb/fodState", "softwareVersion");

	        
		      	// Closes the element opened with the caller's namespace and name, matching the
		      	// opening startTag.
		      	writer.endTag(myContext.namespace, myContext.name);
		
		      	return null;
        	}catch(IOException e){
        		Log.e(getClass().getName(), "I/O error while serializing",e);
        		// Keeps the IOException as the cause so the caller can inspect the underlying
        		// write failure.
        		throw new SerializerException(e.getMessage(), e);
        	}
	}
}
