/*
 * Binds one XML element into a Tpeg model, reading from a pull parser that the caller has already
 * placed on that element's start tag. Attributes are read first through handleAttribute. The loop
 * then walks the direct children and hands each known child to a nested binder, which shares one
 * child context and the same parser; unknown children are skipped. Reading stops at the first end
 * tag, which must be the element's own, and the filled model is returned and also stored on the
 * caller's context. Parser, I/O and number failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.App;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.LocRef;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.MessageSize;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTables;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Tpeg;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class TpegBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
						
			// The cast assumes an XML context; any other BindingContext fails with a
			// ClassCastException, which none of the catch blocks below handles.
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			
			// With namespace processing on, getName returns local names, and require and
			// getAttributeValue compare namespace URIs instead of prefixes.
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			
			// This single child context is reused for every child element. Only its name is
			// updated per child, and its namespace stays at this fixed URI whatever namespace the
			// child actually carries.
			XmlBindingContext child = new XmlBindingContext(parser, null, "http://www.tisa.org/THTTP", parser.getName());
			
			// Precondition: the parser sits on this element's start tag, in context.namespace and
			// named context.name. Otherwise require throws XmlPullParserException, which is
			// rethrown as BinderException.
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, context.namespace,
					context.name);
			
			String bindAsType = null;

			Tpeg object = new Tpeg();
			
			// Attributes have to be read here, while the parser is still on the start tag; after
			// the first next() call they belong to whatever token follows.
			for (int i = 0; i < parser.getAttributeCount(); i++) {
				handleAttribute(parser, object, i);
			}

			if (parser.isEmptyElementTag()) {
			}
			 
			boolean isCharDataHandled = false;

			// position of the parser
			String n;
			int currentToken;
			String currentText;
			boolean endOfClassTokenFound = false;
			// The first END_TAG seen ends the loop, so each nested binder must return with the
			// parser on its own child's end tag. If one stopped earlier, that child's end tag
			// would be taken for this element's and the final require would fail. For an empty tag
			// such as <tpeg/>, the first token read is already END_TAG, so a model with no
			// children set is returned.
			do {
				currentToken = parser.next();

				currentText = parser.getText();

				switch (currentToken) {
				case org.xmlpull.v1.XmlPullParser.START_DOCUMENT:
					break;
				case org.xmlpull.v1.XmlPullParser.START_TAG:

					child.name = parser.getName();
					bindAsType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
				    // find the first ':' occurence to cut off a possible namespace prefix
					if (bindAsType != null) {
						// Example: for "xsd:string" the first colon is at index 3, so bindAsType
						// becomes "string"; a value without a colon is kept whole.
						int index = bindAsType.indexOf(":");
						if (index > -1) {
							bindAsType = bindAsType.substring(index + 1);
						}
					}
					// Children are matched by local name only, whatever their namespace. Each
					// continue jumps to the loop test, which is still false, so reading resumes
					// after the child. A repeated single-valued element calls its setter again
					// with the later value.
					if ("format".equals(parser.getName())) {
				         SimpleTypeBinder elementBinder = new SimpleTypeBinder();
				         Object elementType = elementBinder.parse(child);
				         // A null result from the simple binder is stored as an empty string, so
				         // this field gets no null from this branch.
				         object.setFormat((String)((elementType == null)?"":elementType));continue;
				      }				
					if ("messagesize".equals(parser.getName())) {
				         IModelBinder elementBinder = new MessageSizeBinder();
				         Object elementType = elementBinder.parse(child);
				         object.setMessagesize((MessageSize)elementType);continue;
				      }				
					if ("maxExtent".equals(parser.getName())) {
				         SimpleTypeBinder elementBinder = new SimpleTypeBinder();
				         Object elementType = elementBinder.parse(child);
				         object.setMaxExtent((String)((elementType == null)?"":elementType));continue;
				      }				
					if ("tmcTables".equals(parser.getName())) {
				         IModelBinder elementBinder = new TmcTablesBinder();
				         Object elementType = elementBinder.parse(child);
				         object.setTmcTables((TmcTables)elementType);continue;
				      }				
					// The list is created only when the first app element arrives, and each app is
					// then appended in document order. A document with no app elements leaves
					// getApp as the model had it.
					if ("app".equals(parser.getName())) {
				         IModelBinder elementBinder = new AppBinder();
				         Object elementType = elementBinder.parse(child);
				         if(object.getApp() == null) {
				            object.setApp(new ArrayList<App>());
				         }
				         object.getApp().add((App)elementType);continue;
				      }				
					if ("locRef".equals(parser.getName())) {
				         IModelBinder elementBinder = new LocRefBinder();
				         Object elementType = elementBinder.parse(child);
				         // Same lazy list creation as for app, applied to locRef entries.
				         if(object.getLocRef() == null) {
				            object.setLocRef(new ArrayList<LocRef>());
				         }
				         object.getLocRef().add((LocRef)elementType);continue;
				      }				
					if ("navVersion".equals(parser.getName())) {
				         SimpleTypeBinder elementBinder = new SimpleTypeBinder();
				         Object elementType = elementBinder.parse(child);
				         object.setNavVersion((String)((elementType == null)?"":elementType));continue;
				      }				
					else
					{ n = parser.getName(); 
					  // skipSubTree consumes the unknown element up to and including its end tag,
					  // so its inner end tags cannot end this loop.
					  parser.skipSubTree();
				      Log.d(this.getClass().getName(), "Unknown element: "+n);
					}
					break;
				case org.xmlpull.v1.XmlPullParser.END_TAG:
			
					endOfClassTokenFound = true;
					
					break;
				case org.xmlpull.v1.XmlPullParser.TEXT:
					// Text between children, such as indentation whitespace, is read and
					// discarded.
					isCharDataHandled = true;
					break;

				}

			} while (endOfClassTokenFound == false);

			// Confirms that the end tag which stopped the loop is this element's own and not some
			// stray one.
			parser.require(org.xmlpull.v1.XmlPullParser.END_TAG, context.namespace,
					context.name);

			// The model is stored on the caller's context as well as returned, so the caller can
			// take it from either.
			context.model = object;

			return object;

		} catch (NumberFormatException nfe) {
			// All three handlers log and then wrap the exception with the same message and cause;
			// they differ only in the log text.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (XmlPullParserException xmpe) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", xmpe);
			throw new BinderException(xmpe.getMessage(), xmpe);
		}
	}
	   
   /** Takes the value of the attribute with the specified index and assigns it to the given object */
	private void handleAttribute(org.kxml2.io.KXmlParser parser, Tpeg object, int index) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {

		// With namespace processing on, this is the attribute's local name, so a prefixed
		// externalContent attribute also matches.
		String name = parser.getAttributeName(index);
		String value;

		// Only externalContent is mapped, and any other attribute is ignored without a log entry.
		// A null value is stored as an empty string.
		if("externalContent".equals(name))
      {
		   value = parser.getAttributeValue(index);
         object.setExternalContent((value == null)?"":value);
         return;
      }

	}
}
