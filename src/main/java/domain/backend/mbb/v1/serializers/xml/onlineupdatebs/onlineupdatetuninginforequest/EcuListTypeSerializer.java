/*
 * Writes an EcuListType model as a wrapper element holding one "ecu" child per list entry. Each
 * entry is handed to a fresh EcuTypeSerializer through one child context that shares this writer.
 * The wrapper's name, namespace and optional xsi:type come from the caller's context, as in the
 * other serializers here. An absent list yields an empty wrapper element rather than an error.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatetuninginforequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for the model class EcuListType
 */
public class EcuListTypeSerializer implements IModelSerializer
{
	private EcuListType model = null;

    /**
     * The model is read from the context and stored in the field, replacing any earlier one.
     */
    public Object serialize( SerializationContext context )
	    throws SerializerException
    {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (EcuListType) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest";
		String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// One child context is reused for every list entry. Its model and name are overwritten
		// before each nested call, and it gives nested elements the request namespace and prefix.
		XmlSerializationContext myContext = new XmlSerializationContext( xmlContext.writer, null, "onlineUpdateTuningInfoRequest", "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", xmlContext.name );
		
		try
		{
			/* check for global element, a global element has a certain namespace */
			if ( xmlContext.namespace != null && xmlContext.namespacePrefix != null )
			{
				// Binding has to precede startTag, since a prefix applies to the next element
				// opened.
				writer.setPrefix( xmlContext.namespacePrefix, xmlContext.namespace );
				if ( !xmlContext.namespace.equals( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest" ) )
				{
					writer.setPrefix( myContext.namespacePrefix, myContext.namespace );
				}
			}
			// The wrapper is opened before any child, so the ecu elements nest inside it.
			writer.startTag( xmlContext.namespace, xmlContext.name );
			/* process the "xsi:type" attribute if any */
			if ( xmlContext.xsiType != null )
				writer.attribute( "http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateTuningInfoRequest:" + xmlContext.xsiType );

			
			/* ecu */
			if ( model.hasEcu() )
			{
				/* get (one or more instances of) the member elements from
				   the model object */
				List elementList = model.getEcu();
				// The raw List gives untyped entries, hence the cast below. An entry that is not
				// an EcuType throws ClassCastException, and the elements already written stay in
				// the writer.
				Iterator itr = elementList.iterator();
				/* loop through all member elements */
				while ( itr.hasNext() )
				{
					myContext.model = (EcuType) itr.next();
					// The name is reset every iteration because the nested serializer reads it for
					// its own start and end tags.
					myContext.name = "ecu";
					// A new serializer per entry keeps each entry's stored model separate.
					IModelSerializer serializer = new EcuTypeSerializer();
					serializer.serialize( myContext );
				}
			}

			// This close runs for empty and non-empty lists alike. With no entries the output is
			// just an open and close of the wrapper.
			writer.endTag( xmlContext.namespace, xmlContext.name );
		}
		catch ( IOException ex )
		{
			Log.e( getClass().getName(), "I/O error while serializing", ex );
			throw new SerializerException( ex.getMessage(), ex );
		}
				
		return null;
    }
}
