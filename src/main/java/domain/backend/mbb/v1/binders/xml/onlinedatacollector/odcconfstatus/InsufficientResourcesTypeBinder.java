/*
 * Builds an InsufficientResourcesType from one XML element with three known children. The
 * available and requested children are read as text by SimpleTypeBinder and converted to longs.
 * The resourceType child is bound by ResourceTypeTypeBinder, and other children are skipped. A
 * single child context is renamed for each child, and the event loop ends at the element's own end
 * tag. The model is stored in the context and returned, and conversion, I/O and parse failures
 * become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.InsufficientResourcesType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.ResourceTypeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for {@link InsufficientResourcesType}.
 * 
 */
public class InsufficientResourcesTypeBinder
  implements IModelBinder{
  //
  // -- Public methods -----------------------------------------------------------------------------------------------
  //
  @Override
  public Object parse(BindingContext context)
    throws BinderException{
    try{
      // variable definitions
      XmlBindingContext xmlContext = (XmlBindingContext)context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      // One context serves all three child binders; only its name changes per child, and each
      // child binder leaves its model in it.
      XmlBindingContext childContext = new XmlBindingContext(parser, null, 
                                "http://www.vw.com/mbb/odcConfStatus", 
                                parser.getName());
      int eventType;
      String elementName;
      String encoding = null;
      boolean elementEnded = false;
      boolean hasTextValue = false;
      String componentModel;
      
      // check if the current element is what we expect
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
      // Properties whose children are missing keep the model's initial values, and repeated
      // children overwrite earlier ones.
      InsufficientResourcesType model = new InsufficientResourcesType();
      
      parser.isEmptyElementTag();
        
      // read simple content tag and child elements
      while(!elementEnded){
        // get next parser event and element value
        eventType = parser.next();
        parser.getText();
        
        switch (eventType){
          // For available and requested, text such as 2048 becomes 2048L, while empty text,
          // decimals or values beyond the long range throw NumberFormatException. A resourceType
          // child is read with nextText inside ResourceTypeTypeBinder, which leaves the parser on
          // the child's end tag as this loop requires.
          case XmlPullParser.START_TAG:
            // configure the child context for the next child element
            childContext.name = parser.getName();
            // Strips a namespace prefix from xsi:type, so a:long becomes long, while an unprefixed
            // value is kept unchanged.
            encoding = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
            if (encoding != null){
              int index = encoding.indexOf(':');
              if (index > -1){
                encoding = encoding.substring(index+1);
              }
            }
              
            //
            // handle child elements
            //
            // property available
            if ("available".equals(parser.getName())){
              // binder for child element
              IModelBinder typeChildBinder = new SimpleTypeBinder();    
              // perform binding
              componentModel = (String)typeChildBinder.parse(childContext);
      
              // bind child result to parent
              model.setAvailable(Long.parseLong(componentModel));
            }
            // property requested
            else if ("requested".equals(parser.getName())){
              // binder for child element
              IModelBinder typeChildBinder = new SimpleTypeBinder();    
              // perform binding
              componentModel = (String)typeChildBinder.parse(childContext);
      
              // bind child result to parent
              model.setRequested(Long.parseLong(componentModel));
            }
            // property resourceType
            else if ("resourceType".equals(parser.getName())){
              // binder for child element
              IModelBinder typeChildBinder = new ResourceTypeTypeBinder();    
              // perform binding
              ResourceTypeType componentResourceType = (ResourceTypeType)typeChildBinder.parse(childContext);
      
              // bind child result to parent
              model.setResourceType(componentResourceType);
            }
            // unknown property
            else{
              // skip entire sub tree
              elementName = parser.getName();
              // The whole unknown subtree is consumed, so its inner end tags cannot be mistaken
              // for this element's end.
              parser.skipSubTree();
              Log.d(getClass().getName(), "Unknown element: "+elementName);
            }
            break;
          case XmlPullParser.END_TAG:
            // Only this element's own end tag can arrive here, because every handled or skipped
            // child has already been read through its end tag.
            elementEnded = true;
            break;
         case XmlPullParser.TEXT:
           hasTextValue = true;
           break;
          default:
            break;
        }
      }

      // end of element reached
      parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
      // set result
      xmlContext.model = model;
      
      return model;
    } catch (NumberFormatException e){
      // Catches the conversion failures of available and requested and wraps them with the
      // original cause.
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch (IOException e){
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (XmlPullParserException e){
      Log.e(getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    } 
  }
}
