/*
 * Writes a FodStateType model as one XML element through the kXML writer carried in the caller's
 * context. Scalar children (dates, numbers and Base64 byte fields) are written in place. The
 * optional features child and the required fodMaster child are handed to their own serializers
 * through a second context bound to the fodState prefix and namespace. Every child except features
 * is required: a missing one is logged and raised as SerializerException. Writer I/O failures are
 * wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.models.functionondemand.fodstate.FodStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FodStateTypeSerializer implements IModelSerializer
{
  /**
   * Assigned on each serialize call rather than kept local, so every call overwrites whatever an
   * earlier call left here.
   */
  private FodStateType model = null;

    public Object serialize(SerializationContext context) throws SerializerException
	{
      		XmlSerializationContext myContext = (XmlSerializationContext) context;

      		// The caller must put a FodStateType in the context; any other model type fails this
      		// cast with ClassCastException, not SerializerException.
      		model = (FodStateType) myContext.model;

      		KXmlSerializer writer = myContext.writer;

      		// Nested serializers receive this prefix and namespace through myContextSubElements,
      		// so their tags land in the fodState namespace whatever namespace the caller used for
      		// the outer element.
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
		        	// The fodState prefix only needs its own binding when the caller chose a
		        	// different namespace; if the caller already uses this namespace, its prefix
		        	// covers the children. For example, a caller prefix "a" for another namespace
		        	// gives two bindings: "a" and "fodState".
		        	if(!myContext.namespace.equals(ns)){
		        		writer.setPrefix(myContextSubElements.namespacePrefix, myContextSubElements.namespace);
		        	}
		        }

		       	// The outer tag uses the caller's namespace and name, not the fodState ones; only
		       	// the children below are fixed to this type's namespace.
		       	writer.startTag(myContext.namespace, myContext.name);

      			// The attribute value is always prefixed with "fodState:", so an xsiType of
      			// "FodStateType" yields xsi:type="fodState:FodStateType".
      			if ((myContext.xsiType != null)){ writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type", (new StringBuffer().append(prefix + ":").append(myContext.xsiType).toString()));}

		      	// Each required check runs just before its own element is written, so a failure
		      	// here leaves the outer start tag already emitted on the shared writer.
		      	if (!model.hasCreationDateFec())
		      	{
		      		Log.d(getClass().getName(),"Missing required Element creationDateFec");
		      		throw new SerializerException("Missing required Element creationDateFec");
		      	}
		        // This literal namespace is the same string as ns; the element order below fixes
		        // the order of children in the output.
		        writer.startTag("http://www.vw.com/mbb/fodState", "creationDateFec");
		      	writer.text(DatatypeHandler.calendarToXsDateTime(model.getCreationDateFec()));
		        writer.endTag("http://www.vw.com/mbb/fodState", "creationDateFec");

		      	if (!model.hasExponent())
		      	{
		      		Log.d(getClass().getName(),"Missing required Element exponent");
		      		throw new SerializerException("Missing required Element exponent");
		      	}
		        writer.startTag("http://www.vw.com/mbb/fodState", "exponent");
		      	// Long.toString writes plain decimal, e.g. 3 becomes "3".
		      	writer.text(Long.toString(model.getExponent()));
		        writer.endTag("http://www.vw.com/mbb/fodState", "exponent");

		      	// features is the only optional child; when absent, nothing is written for it and
		      	// no exception is raised.
		      	if(model.hasFeatures()){
		        	IModelSerializer fodFeaturesTypeSerializer = new FodFeaturesTypeSerializer();
		        	// The same sub-context object is reused for each nested call, so model and
		        	// name must be reassigned before each serialize call or the previous child's
		        	// values would be written.
		        	myContextSubElements.model = model.getFeatures();
		        	myContextSubElements.name = "features";
		        	fodFeaturesTypeSerializer.serialize(myContextSubElements);
		      	}

		      	if (!model.hasFodMaster())
		      	{
		      		Log.d(getClass().getName(),"Missing required Element fodMaster");
		      		throw new SerializerException("Missing required Element fodMaster");
		      	}
		      	// fodMaster is required, unlike features, and is written by its own serializer
		      	// into the fodState namespace.
		      	IModelSerializer fodMasterTypeSerializer = new FodMasterTypeSerializer();
		      	myContextSubElements.model = model.getFodMaster();
		      	myContextSubElements.name = "fodMaster";
		      	fodMasterTypeSerializer.serialize(myContextSubElements);

		      	if (!model.hasIndividualizationFeature())
		      	{
		      		Log.d(getClass().getName(),"Missing required Element individualizationFeature");
		      		throw new SerializerException("Missing required Element individualizationFeature");
		      	}
		        writer.startTag("http://www.vw.com/mbb/fodState", "individualizationFeature");
		      	// Byte fields are written as Base64 text via the project's Base64 helper.
		      	writer.text(Base64.encode(model.getIndividualizationFeature()));
		        writer.endTag("http://www.vw.com/mbb/fodState", "individualizationFeature");

		      	if (!model.hasLastKeyReplacement())
		      	{
		      		Log.d(getClass().getName(),"Missing required Element lastKeyReplacement");
		      		throw new SerializerException("Missing required Element lastKeyReplacement");
		      	}
		        writer.startTag("http://www.vw.com/mbb/fodState", "lastKeyReplacement");
		      	writer.text(DatatypeHandler.calendarToXsDateTime(model.getLastKeyReplacement()));
		        writer.endTag("http://www.vw.com/mbb/fodState", "lastKeyReplacement");

		      	if (!model.hasLastReset())
		      	{
		      		Log.d(getClass().getName(),"Missing required Element lastReset");
		      		throw new SerializerException("Missing required Element lastReset");
		      	}
		        writer.startTag("http://www.vw.com/mbb/fodState", "lastReset");
		      	writer.text(DatatypeHandler.calendarToXsDateTime(model.getLastReset()));
		        writer.endTag("http://www.vw.com/mbb/fodState", "lastReset");

		      	if (!model.hasRsaKey())
		      	{
		      		Log.d(getClass().getName(),"Missing required Element rsaKey");
		      		throw new SerializerException("Missing required Element rsaKey");
		      	}
		        writer.startTag("http://www.vw.com/mbb/fodState", "rsaKey");
		      	writer.text(Base64.encode(model.getRsaKey()));
		        writer.endTag("http://www.vw.com/mbb/fodState", "rsaKey");

		      	if (!model.hasVersion())
		      	{
		      		Log.d(getClass().getName(),"Missing required Element version");
		      		throw new SerializerException("Missing required Element version");
		      	}
		        writer.startTag("http://www.vw.com/mbb/fodState", "version");
		      	writer.text(Long.toString(model.getVersion()));
		        writer.endTag("http://www.vw.com/mbb/fodState", "version");

	        
		      	// Must name the same namespace and tag as the opening startTag so the writer
		      	// closes the outer element correctly.
		      	writer.endTag(myContext.namespace, myContext.name);
		
		      	// The result is written to the shared writer, so the return value carries nothing.
		      	return null;
        	}catch(IOException e){
        		Log.e(getClass().getName(), "I/O error while serializing",e);
        		// The original IOException is kept as the cause, and its message is reused for the
        		// wrapper.
        		throw new SerializerException(e.getMessage(), e);
        	}
	}
}
